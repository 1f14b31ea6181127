/*
 * Holds one origin–destination entry of a flight search: locations, dates, cabin, fare family,
 * flexible options and offers. It can be written to and rebuilt from an Android Parcel.
 * writeToParcel writes the fields in a fixed order and puts a 0/1 presence flag before each
 * nullable Int, Boolean, nested item and list. CREATOR.createFromParcel reads them back in that
 * same order. Nested TripsDateItem, FlexibleOptionItem and OfferItem values are written by their
 * own writeToParcel and read by their own CREATOR, so those formats must stay paired as well.
 */
package com.prirezo.sdk.model.booking.searchflight

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

data class OriginDestinationInfoItem(
  private val destinationLocationName: String? = null,
  private val originalCode: String? = null,
  private val originalLocationName: String? = null,
  private val searchIndex: Int? = null,
  val tripsDate: TripsDateItem? = null,
  val departureDate: String? = null,
  private val isPartOfRoundTrip: Boolean? = null,
  val originalCityName: String? = null,
  val currencyCode: String? = null,
  private val destinationCode: String? = null,
  val destinationCityName: String? = null,
  val flexibleOptions: List<FlexibleOptionItem>? = null,
  val cabin: String? = null,
  private val fareFamily: String? = null,
  private val fareFamilyName: String? = null,
  val offers: List<OfferItem>? = null,
) : BaseItem(), Parcelable {

    override fun describeContents() = 0

    /**
     * This order is the parcel format. createFromParcel reads by position, so adding, removing or
     * reordering a field on only one side shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(destinationLocationName)
        writeString(originalCode)
        writeString(originalLocationName)
        // A null searchIndex writes just 0, while a non-null one writes 1 and then the value, so 5
        // becomes 1, 5.
        if (searchIndex == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(searchIndex)
        }
        if (tripsDate == null) {
            writeInt(0)
        } else {
            writeInt(1)
            tripsDate.writeToParcel(out, flags)
        }
        writeString(departureDate)
        if (isPartOfRoundTrip == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The Boolean is stored as an int, giving three cases: null writes 0, false writes 1,
            // 0, and true writes 1, 1.
            writeInt(if (isPartOfRoundTrip) 1 else 0)
        }
        writeString(originalCityName)
        writeString(currencyCode)
        writeString(destinationCode)
        writeString(destinationCityName)
        // Each list is written as a flag, then its size, then its elements. An empty list writes
        // 1, 0 and is read back as an empty list, not as null.
        if (flexibleOptions == null) writeInt(0) else {
            writeInt(1)
            writeInt(flexibleOptions.size)
            flexibleOptions.forEach { it.writeToParcel(out, flags) }
        }
        writeString(cabin)
        writeString(fareFamily)
        writeString(fareFamilyName)
        if (offers == null) writeInt(0) else {
            writeInt(1)
            writeInt(offers.size)
            offers.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OriginDestinationInfoItem> = object : Parcelable.Creator<OriginDestinationInfoItem> {
            override fun createFromParcel(parcel: Parcel): OriginDestinationInfoItem = parcel.run {
                OriginDestinationInfoItem(
                    destinationLocationName = readString(),
                    originalCode = readString(),
                    originalLocationName = readString(),
                    searchIndex = if (readInt() == 0) null else readInt(),
                    tripsDate = if (readInt() == 0) null else TripsDateItem.CREATOR.createFromParcel(this),
                    departureDate = readString(),
                    isPartOfRoundTrip = if (readInt() == 0) null else readInt() != 0,
                    originalCityName = readString(),
                    currencyCode = readString(),
                    destinationCode = readString(),
                    destinationCityName = readString(),
                    flexibleOptions = if (readInt() == 0) null else {
                        val size = readInt()
                        val list = ArrayList<FlexibleOptionItem>(size)
                        var index = 0
                        // The loop reads exactly size elements, so a size of 0 yields an empty
                        // list and leaves the next field's data unread.
                        while (index != size) {
                            list.add(FlexibleOptionItem.CREATOR.createFromParcel(this))
                            index++
                        }
                        list
                    },
                    cabin = readString(),
                    fareFamily = readString(),
                    fareFamilyName = readString(),
                    offers = if (readInt() == 0) null else {
                        val size = readInt()
                        val list = ArrayList<OfferItem>(size)
                        var index = 0
                        while (index != size) {
                            list.add(OfferItem.CREATOR.createFromParcel(this))
                            index++
                        }
                        list
                    }
                )
            }
          override fun newArray(size: Int) = arrayOfNulls<OriginDestinationInfoItem?>(size)
        }
    }
}
