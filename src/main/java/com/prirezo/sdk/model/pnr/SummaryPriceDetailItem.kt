/*
 * Holds a price summary for one flight group: itinerary and ancillary totals, points, currency,
 * and fare, tax, ancillary type and surcharge breakdowns. It flattens that summary to and from an
 * Android Parcel. A Parcel carries no field names, so writeToParcel and the CREATOR's
 * createFromParcel must visit the twelve fields in the same order with the same encoding. Any
 * field that is added, removed or reordered has to change in both places together. Nested list
 * elements are written by their own writeToParcel and read back through each element type's
 * creator.
 */
package com.prirezo.sdk.model.pnr

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

import com.prirezo.sdk.model.ancillary.TaxItem

/**
 * Every field defaults to null, so a partly filled summary can be built, and the data class
 * derives equality and copy from all twelve constructor fields.
 */
data class SummaryPriceDetailItem(val flightGroupId: String? = null,
                                  val totalItineraryPrice: Double? = null,
                                  val totalAncillaryPrice: Double? = null,
                                  val totalAncillaryPoint: Int? = null,
                                  val totalRewardPoint: Int? = null,
                                  val currency: String? = null,
                                  val itineraryFares: List<ItineraryFareItem>? = null,
                                  val itineraryTaxes: List<TaxItem>? = null,
                                  val ancillaryTypes: List<AncillaryTypeItem>? = null,
                                  val ancillaryTaxes: List<TaxItem>? = null,
                                  val itinerarySurcharges: List<TaxItem>? = null,
                                  val segmentIds: List<String>? = null) : BaseItem(), Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present);
    // lists then carry their size followed by each element's own parcel data.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString encodes null by itself, so flightGroupId and currency need no presence flag.
        out.writeString(flightGroupId)
        // Example: totalItineraryPrice = 120.5 writes int 1 and then double 120.5, while null
        // writes only int 0, so the reader must check the flag before it reads a double.
        if (totalItineraryPrice == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(totalItineraryPrice)
        }
        if (totalAncillaryPrice == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(totalAncillaryPrice)
        }
        if (totalAncillaryPoint == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(totalAncillaryPoint)
        }
        if (totalRewardPoint == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(totalRewardPoint)
        }
        out.writeString(currency)
        // An empty list is written as flag 1 and size 0 and comes back as an empty list, so null
        // and empty stay distinct across the parcel; two fares write 1, then 2, then each fare's
        // data in turn.
        if (itineraryFares == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(itineraryFares.size)
            // Elements are written with no class marker, so the reader must already know the
            // concrete type held by each list.
            for (item in itineraryFares) item.writeToParcel(out, flags)
        }
        if (itineraryTaxes == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(itineraryTaxes.size)
            for (item in itineraryTaxes) item.writeToParcel(out, flags)
        }
        if (ancillaryTypes == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(ancillaryTypes.size)
            for (item in ancillaryTypes) item.writeToParcel(out, flags)
        }
        if (ancillaryTaxes == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(ancillaryTaxes.size)
            for (item in ancillaryTaxes) item.writeToParcel(out, flags)
        }
        if (itinerarySurcharges == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(itinerarySurcharges.size)
            for (item in itinerarySurcharges) item.writeToParcel(out, flags)
        }
        // writeStringList handles a null list itself, and createStringArrayList is its matching
        // read.
        out.writeStringList(segmentIds)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SummaryPriceDetailItem> = object : Parcelable.Creator<SummaryPriceDetailItem> {
            override fun createFromParcel(parcel: Parcel): SummaryPriceDetailItem {
                // Kotlin evaluates arguments left to right, so each flag readInt is consumed just
                // before the value it guards, in the order writeToParcel produced them. Each list
                // is presized to its read size. Fare elements come through the parcelize
                // parcelableCreator lookup, while the other lists call their type's companion
                // CREATOR directly.
                return SummaryPriceDetailItem(parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<ItineraryFareItem>(size).also { list -> repeat(size) { list.add(parcelableCreator<ItineraryFareItem>().createFromParcel(parcel)) } } },
                        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<TaxItem>(size).also { list -> repeat(size) { list.add(TaxItem.CREATOR.createFromParcel(parcel)) } } },
                        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<AncillaryTypeItem>(size).also { list -> repeat(size) { list.add(AncillaryTypeItem.CREATOR.createFromParcel(parcel)) } } },
                        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<TaxItem>(size).also { list -> repeat(size) { list.add(TaxItem.CREATOR.createFromParcel(parcel)) } } },
                        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<TaxItem>(size).also { list -> repeat(size) { list.add(TaxItem.CREATOR.createFromParcel(parcel)) } } },
                        parcel.createStringArrayList())
            }

            // Lets the framework allocate a typed array when it reads arrays of this class.
            override fun newArray(size: Int): Array<SummaryPriceDetailItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
