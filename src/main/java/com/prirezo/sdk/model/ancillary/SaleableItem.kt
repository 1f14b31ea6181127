/*
 * Describes a sellable service with its names, fees, affected flight segments, passengers and
 * priority, and writes it to an Android Parcel. The secondary constructor and writeToParcel must
 * handle the same fields in the same order. Adding, removing or reordering a field means changing
 * both. Several fields are var, so callers can set display text, image, expand state, segments and
 * passengers after the item is created.
 */
package com.prirezo.sdk.model.ancillary

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import com.prirezo.sdk.model.pnr.PassengerItem

data class SaleableItem(
    val serviceCode: String? = null,
    val serviceName: String? = null,
    val serviceCategory: String? = null,
    val feeCode: String? = null,
    var displayName: String? = null,
    var image: String? = null,
    var description: String? = null,
    val feeInformation: List<FeeInformationItem>? = null,
    var isExpand: Boolean = true,
    var flightSegments: List<FlightSegmentItem>? = null,
    var passengerItems: List<PassengerItem>? = null,
    val priority: Int? = null
) : BaseItem(), Parcelable {
    // Lists are stored as a presence flag, a size and the items written one after another
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { FeeInformationItem.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { FlightSegmentItem.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { PassengerItem.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceCode)
        parcel.writeString(serviceName)
        parcel.writeString(serviceCategory)
        parcel.writeString(feeCode)
        parcel.writeString(displayName)
        parcel.writeString(image)
        parcel.writeString(description)
        if (feeInformation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the items so List(size) on the reading side builds exactly
            // that many. Two fees write 1, 2 and then both fees. An empty list writes 1, 0 and
            // reads back as an empty list, not null.
            parcel.writeInt(feeInformation.size)
            feeInformation.forEach { it.writeToParcel(parcel, flags) }
        }
        // The Boolean is stored as an int, and reading treats any non-zero value as true.
        parcel.writeInt(if (isExpand) 1 else 0)
        // Copied to a local val because Kotlin will not smart-cast a mutable var property to
        // non-null between the check and its use.
        val flightSegments = this.flightSegments
        if (flightSegments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(flightSegments.size)
            flightSegments.forEach { it.writeToParcel(parcel, flags) }
        }
        val passengerItems = this.passengerItems
        if (passengerItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(passengerItems.size)
            passengerItems.forEach { it.writeToParcel(parcel, flags) }
        }
        // A priority of 5 writes 1 and then 5. Null writes only 0, and the reader then skips the
        // second int.
        if (priority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(priority)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaleableItem> {
        override fun createFromParcel(parcel: Parcel): SaleableItem {
            return SaleableItem(parcel)
        }

        override fun newArray(size: Int): Array<SaleableItem?> {
            return arrayOfNulls(size)
        }
    }
}
