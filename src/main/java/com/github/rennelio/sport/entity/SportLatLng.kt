/*
 * Time-stamped track point, with elapsed duration and a restart flag, that can pass through
 * Android parcels. Writing and reading follow the same five-field order, and CREATOR rebuilds
 * points through the parcel constructor.
 */
package com.github.rennelio.sport.entity

import android.os.Parcel
import android.os.Parcelable

class SportLatLng(
    lat: Double,
    lng: Double,
    val timeMillis: Long,
    val duration: Int,
    var isRestart: Boolean
) : BaseLatLng(lat, lng), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    /**
     * Must stay in step with the parcel constructor's read order; lat and lng come from the base
     * class.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lat);
        parcel.writeDouble(lng);
        parcel.writeLong(timeMillis);
        parcel.writeInt(duration);
        // Writes 1 or 0, and reading treats any nonzero byte as true.
        parcel.writeByte(if (isRestart) 1 else 0);
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SportLatLng> {
        override fun createFromParcel(parcel: Parcel): SportLatLng {
            return SportLatLng(parcel)
        }

        override fun newArray(size: Int): Array<SportLatLng?> {
            return arrayOfNulls(size)
        }
    }
}
