package com.garmetor.wristband.app.domain.dial

import android.os.Parcel
import android.os.Parcelable

/**
 * One component dial on the band: its preview from the dial server, the style chosen for each
 * component slot (changed in place while editing) and how many styles each slot offers.
 */
class DialBinParam(
    val previewImgUrl: String?,
    val components: IntArray?,
    val styleCounts: IntArray?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(previewImgUrl)
        dest.writeIntArray(components)
        dest.writeIntArray(styleCounts)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DialBinParam> {
            override fun createFromParcel(source: Parcel): DialBinParam {
                return DialBinParam(source.readString(), source.createIntArray(), source.createIntArray())
            }

            override fun newArray(size: Int): Array<DialBinParam?> = arrayOfNulls(size)
        }
    }
}
