/*
 * Holds one cabin/fare-class availability entry and parcels it by hand. The three strings are
 * written directly, and seatAvailability is written behind a presence flag.
 */
package com.prirezo.sdk.model.booking.searchflight

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

data class SegmentAvailabilityItem(

        val cabinClass: String? = null,
        val fareClass: String? = null,
        val fareType: String? = null,
        val seatAvailability: Int? = 0

) : BaseItem(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cabinClass)
        dest.writeString(fareClass)
        dest.writeString(fareType)
        // A non-null value writes flag 1 and then the value, so 0 writes 1,0. A null value writes
        // only the 0 from the next line, which the reader takes as the absent flag, so null
        // survives the round trip.
        if (seatAvailability != null) dest.writeInt(1)
        dest.writeInt(seatAvailability ?: 0)
    }

    companion object CREATOR : Parcelable.Creator<SegmentAvailabilityItem> {
        override fun createFromParcel(parcel: Parcel) = SegmentAvailabilityItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<SegmentAvailabilityItem>(size)
    }
}
