/*
 * Holds the departure and return dates of a search plus date picker state, and parcels only the
 * two dates and isStart.
 */
package com.prirezo.sdk.model.booking

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

import java.util.Date

data class DateLogicItem(
    var departureDate: Date? = null, var returnDate: Date? = null,
    var isStart: Boolean? = false,
    // Display texts and flags of the date picker; they are not written to a Parcel.
    var departureOnDate: String? = null,
    var returnOnDate: String? = null,
    var isComparedPrice: Boolean? = null,
    var isSelectedRTFlexibleDate: Boolean? = null
) : BaseItem(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Dates go through Java serialization, so a null date is stored as a null object and
            // read back as null.
            writeSerializable(departureDate)
            writeSerializable(returnDate)
            // Presence flag, followed by the value only when present
            if (isStart == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isStart == true) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DateLogicItem> {
        override fun createFromParcel(parcel: Parcel): DateLogicItem {
            // Arguments are evaluated left to right, so the presence flag is read before the
            // isStart value: a stored 1,1 gives true, 1,0 gives false and a lone 0 gives null. The
            // remaining fields fall back to their defaults.
            return DateLogicItem(
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DateLogicItem?> {
            return arrayOfNulls(size)
        }
    }
}
