/*
 * Parcelable set of three strings for a row's explanation. fullText and linkText go to
 * setLinkTextClick, and link is parsed as a Uri and opened with ACTION_VIEW.
 */
package com.garmetor.wristband.app.util.permission

import android.os.Parcel
import android.os.Parcelable

data class PermissionExplain(
    val fullText: String,
    val linkText: String,
    val link: String,
) : Parcelable {
    /**
     * Field order must match writeToParcel. The !! calls assume none of the three strings was
     * written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullText)
        parcel.writeString(linkText)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PermissionExplain> {
        override fun createFromParcel(parcel: Parcel): PermissionExplain {
            return PermissionExplain(parcel)
        }

        override fun newArray(size: Int): Array<PermissionExplain?> {
            return arrayOfNulls(size)
        }
    }
}
