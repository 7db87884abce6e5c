/*
 * Parcelable record that links a permission or group name to the description shown in its dialog
 * row, plus an optional PermissionExplain. It can travel in the dialog's argument Bundle.
 */
package com.garmetor.wristband.app.util.permission

import android.os.Parcel
import android.os.Parcelable

class PermissionDescriptor(
    val permission: String,
    val description: String,
    val explain: PermissionExplain? = null
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them. Changing one side without the
     * other mixes up the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(PermissionExplain::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(permission)
        parcel.writeString(description)
        // Writes a null marker when explain is absent, so the reader gets null back.
        parcel.writeParcelable(explain, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PermissionDescriptor> {
        override fun createFromParcel(parcel: Parcel): PermissionDescriptor {
            return PermissionDescriptor(parcel)
        }

        override fun newArray(size: Int): Array<PermissionDescriptor?> {
            return arrayOfNulls(size)
        }
    }

}
