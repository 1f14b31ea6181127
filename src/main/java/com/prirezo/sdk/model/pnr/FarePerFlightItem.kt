/*
 * Holds the fare family and booking class for one flight. It writes its four strings to an Android
 * Parcel and reads them back in the order flightId, fareFamilyCode, fareFamilyName, bookingClass.
 */
package com.prirezo.sdk.model.pnr

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

data class FarePerFlightItem(
        val flightId: String? = null,
        private val fareFamilyCode: String? = null,
        val fareFamilyName: String? = null,
        val bookingClass: String? = null
) : BaseItem(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FarePerFlightItem> = FarePerFlightItem.Creator()
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(flightId)
        out.writeString(fareFamilyCode)
        out.writeString(fareFamilyName)
        out.writeString(bookingClass)
    }

    class Creator : Parcelable.Creator<FarePerFlightItem> {

        override fun createFromParcel(parcel: Parcel): FarePerFlightItem {
            var flightId = parcel.readString()
            var fareFamilyCode = parcel.readString()
            var fareFamilyName = parcel.readString()
            // The four reads match the four writes. Reading fewer would leave bytes behind for
            // whatever follows this item in a shared parcel.
            var bookingClass = parcel.readString()
            return FarePerFlightItem(flightId, fareFamilyCode, fareFamilyName, bookingClass)
        }

        override fun newArray(size: Int): Array<FarePerFlightItem?> {
            return arrayOfNulls(size);
        }
    }
}
