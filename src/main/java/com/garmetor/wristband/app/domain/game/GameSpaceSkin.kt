package com.garmetor.wristband.app.domain.game

import android.os.Parcel
import android.os.Parcelable

/**
 * One game space on the band with the game and skin it holds now; name and image come from the
 * server's game packet, null when the server does not know the game.
 */
data class GameSpaceSkin(
    val gameType: Int,
    val skinNum: Int,
    val name: String?,
    val imgUrl: String?,
    val binFlag: Byte,
    /**
     * Size of the space in KB.
     */
    val spaceSize: Int
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(gameType)
        dest.writeInt(skinNum)
        dest.writeString(name)
        dest.writeString(imgUrl)
        dest.writeByte(binFlag)
        dest.writeInt(spaceSize)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GameSpaceSkin> {
            override fun createFromParcel(source: Parcel): GameSpaceSkin {
                return GameSpaceSkin(
                    source.readInt(), source.readInt(), source.readString(), source.readString(),
                    source.readByte(), source.readInt()
                )
            }

            override fun newArray(size: Int): Array<GameSpaceSkin?> = arrayOfNulls(size)
        }
    }
}
