/*
 * Holds one offer with its ids, selection flag, flight segment groups, pricing info and price
 * difference, and flattens it into a Parcel. Each nullable non-string field is written as a 0 or 1
 * presence flag followed by its value. For that reason writeToParcel and createFromParcel must
 * handle the fields in the same order. Nested items write themselves straight into the same
 * Parcel, and the list carries its size before its items.
 */
package com.prirezo.sdk.model.booking.searchflight

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.model.pnr.PricingInfoItem

data class OfferItem(
    val offerId: String? = null,
    val offerItemId: String? = null,
    val isSelectedOffer: Boolean? = null,
    val flightSegmentGroups: List<FlightSegmentGroupItem>? = null,
    val pricingInfo: PricingInfoItem? = null,
    val priceDifference: PriceDifferenceItem? = null
) : BaseItem(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerId)
        parcel.writeString(offerItemId)
        // Nullable values are preceded by a presence flag: 0 for null, 1 otherwise
        if (isSelectedOffer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelectedOffer) 1 else 0)
        }
        // Each group writes its own fields right after the size, and the reader expects exactly
        // that many groups to follow.
        if (flightSegmentGroups == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(flightSegmentGroups.size)
            for (flightSegmentGroup in flightSegmentGroups) {
                flightSegmentGroup.writeToParcel(parcel, flags)
            }
        }
        if (pricingInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pricingInfo.writeToParcel(parcel, flags)
        }
        if (priceDifference == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            priceDifference.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferItem> {
        override fun createFromParcel(parcel: Parcel): OfferItem {
            val offerId = parcel.readString()
            val offerItemId = parcel.readString()
            // Flag 0 gives null, and otherwise the next int holds the value, so slots 1,1 read as
            // true.
            val isSelectedOffer = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val flightSegmentGroups = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<FlightSegmentGroupItem>(size)
                for (index in 0 until size) {
                    // Gets the Parcelable.Creator of FlightSegmentGroupItem through
                    // kotlinx.parcelize and reads one group on each pass of the loop.
                    list.add(parcelableCreator<FlightSegmentGroupItem>().createFromParcel(parcel))
                }
                list
            }
            // A nested item is built only when its flag is 1, so its creator starts at the first
            // slot that item wrote.
            val pricingInfo = if (parcel.readInt() == 0) null else PricingInfoItem.CREATOR.createFromParcel(parcel)
            val priceDifference = if (parcel.readInt() == 0) null else PriceDifferenceItem.CREATOR.createFromParcel(parcel)
            return OfferItem(offerId, offerItemId, isSelectedOffer, flightSegmentGroups, pricingInfo, priceDifference)
        }

        override fun newArray(size: Int): Array<OfferItem?> {
            return arrayOfNulls(size)
        }
    }

}
