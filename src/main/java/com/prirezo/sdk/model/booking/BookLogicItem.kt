/*
 * Holds the date choice and airport list of a booking search and flattens both into a Parcel.
 * writeToParcel puts the date block first, then the airport count and each airport's block.
 * CREATOR reads them back in that exact order, so any change to one side must be matched on the
 * other.
 */
package com.prirezo.sdk.model.booking

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

import com.prirezo.sdk.model.booking.booking.AirportItem

import java.util.ArrayList

data class BookLogicItem(
    var date: DateLogicItem = DateLogicItem(),
    var lstAirports: MutableList<AirportItem> = mutableListOf()
) : BaseItem(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            date.writeToParcel(this, flags)
            // Item count followed by each item's own parcel data
            writeInt(lstAirports.size)
            for (airport in lstAirports) {
                airport.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookLogicItem> {
        override fun createFromParcel(parcel: Parcel): BookLogicItem {
            val date = DateLogicItem.CREATOR.createFromParcel(parcel)
            // The count decides how many airport blocks are read: a list of two airports is stored
            // as 2 followed by two blocks.
            val size = parcel.readInt()
            val airports = ArrayList<AirportItem>(size)
            for (i in 0 until size) {
                airports.add(AirportItem.CREATOR.createFromParcel(parcel)!!)
            }
            return BookLogicItem(date, airports)
        }

        override fun newArray(size: Int): Array<BookLogicItem?> {
            return arrayOfNulls(size)
        }
    }
}
