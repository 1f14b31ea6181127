/*
 * Wraps an optional list of OfferItem so it can be parcelled. The list is written as a presence
 * flag, then its size, then each offer through OfferItem's own writeToParcel. createFromParcel
 * reads the same layout back through OfferItem.CREATOR.
 */
package com.prirezo.sdk.model.booking.searchflight

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

data class MoreFlightMcItem(val offers: List<OfferItem>?): BaseItem(), Parcelable {

    companion object CREATOR : Parcelable.Creator<MoreFlightMcItem> {
        override fun createFromParcel(parcel: Parcel): MoreFlightMcItem {
            val offers = if (parcel.readInt() == 0) {
                null
            } else {
                // An empty list is written as 1,0, so it is read back as an empty list rather than
                // null.
                val size = parcel.readInt()
                val list = ArrayList<OfferItem>(size)
                for (index in 0 until size) {
                    list.add(OfferItem.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return MoreFlightMcItem(offers)
        }

        override fun newArray(size: Int): Array<MoreFlightMcItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag, then the size and the items of the list
        if (offers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offers.size)
            for (offer in offers) {
                offer.writeToParcel(parcel, flags)
            }
        }
    }
}
