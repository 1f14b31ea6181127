/*
 * Holds a top-up's transfer limits and units and makes them Parcelable so they can pass between
 * Android components. writeToParcel writes the eight fields in constructor order. CREATOR reads
 * them back in that same order and passes them to the constructor by position, so any change to
 * field order or encoding must be made on both sides together.
 */
package com.prirezo.sdk.model.topup

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

class TransferPointItem(
    private val activityType: String? = null,
    private val packageUnit: Int? = null,
    private val unit: String? = null,
    val maxTransferPackage: Int? = null,
    private val qualifyingUnit: String? = null,
    private val vat: String? = null,
    val minTransferPoint: Int? = null,
    val maxTransferPoint: Int? = null
) : BaseItem(), Parcelable {

    // Optional ints are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings are written directly because Parcel writeString accepts null and readString
        // gives the null back.
        parcel.writeString(activityType)
        // For example, packageUnit = 5 writes 1 then 5, while null writes only 0. A set field
        // therefore takes two int slots and a null field takes one.
        if (packageUnit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(packageUnit)
        }
        parcel.writeString(unit)
        if (maxTransferPackage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxTransferPackage)
        }
        parcel.writeString(qualifyingUnit)
        parcel.writeString(vat)
        if (minTransferPoint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minTransferPoint)
        }
        if (maxTransferPoint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxTransferPoint)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferPointItem> {
        override fun createFromParcel(parcel: Parcel): TransferPointItem {
            // Each presence flag is read before its value, matching the order of the writes. Any
            // nonzero flag counts as present.
            return TransferPointItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TransferPointItem?> {
            return arrayOfNulls(size)
        }
    }
}
