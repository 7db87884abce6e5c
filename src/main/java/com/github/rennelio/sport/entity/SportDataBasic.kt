/*
 * Parcelable snapshot of a sport session's summary values for passing through Android parcels. The
 * parcel constructor reads fields in exactly the order writeToParcel writes them, and CREATOR
 * rebuilds instances through that constructor.
 */
package com.github.rennelio.sport.entity

import android.os.Parcel
import android.os.Parcelable

class SportDataBasic(
    val sportType: Int,
    val isPaused: Boolean,
    val duration: Int,
    val distance: Float,
    val calorie: Float,
    val step: Int,
    val climb: Float,
    val coordType: Int,
    val realTimePace: Float,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readFloat()
    ) {
    }

    /**
     * The write order must match the parcel constructor's read order; changing one without the
     * other shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sportType)
        parcel.writeByte(if (isPaused) 1 else 0)
        parcel.writeInt(duration)
        parcel.writeFloat(distance)
        parcel.writeFloat(calorie)
        parcel.writeInt(step)
        parcel.writeFloat(climb)
        parcel.writeInt(coordType)
        parcel.writeFloat(realTimePace)
    }

    override fun describeContents(): Int {
        // No special objects such as file descriptors are flagged.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SportDataBasic> {
        override fun createFromParcel(parcel: Parcel): SportDataBasic {
            return SportDataBasic(parcel)
        }

        override fun newArray(size: Int): Array<SportDataBasic?> {
            return arrayOfNulls(size)
        }
    }

}
