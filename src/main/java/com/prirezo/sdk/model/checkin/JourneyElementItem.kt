/*
 * Holds a journey element's id and seat number, and sends them through a Parcel as two strings.
 */
package com.prirezo.sdk.model.checkin

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

data class JourneyElementItem(
        val id: String? = null,
        val seatNumber: String? = null
) : BaseItem(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(seatNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JourneyElementItem> {
        override fun createFromParcel(parcel: Parcel): JourneyElementItem {
            // The two readString calls take the id and then the seat number, in the same order
            // writeToParcel wrote them. Swapping either side would swap the two values.
            return JourneyElementItem(
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<JourneyElementItem?> {
            return arrayOfNulls(size)
        }
    }
}
