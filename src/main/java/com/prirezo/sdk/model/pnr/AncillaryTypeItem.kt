/*
 * Holds one fee entry with its amount, currency, priority and point total, and makes it Parcelable
 * by hand. writeToParcel and createFromParcel must keep the same field order and null-flag scheme.
 */
package com.prirezo.sdk.model.pnr

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

/**
 * The properties are private, so callers cannot read them directly, but they still take part in
 * the generated equals, hashCode and toString.
 */
data class AncillaryTypeItem constructor(
    private val feeCode: String? = null,
    private val totalAmount: Double? = null,
    private val currency: String? = null,
    private val priority: Int? = null,
    private val totalPoint: Int? = null
) : BaseItem(), Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Each nullable number gets a leading flag. For example, feeCode "A", totalAmount null,
     * priority 2 and totalPoint null write "A", 0, then the currency, then 1, 2, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(feeCode)
        if (totalAmount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(totalAmount)
        }
        parcel.writeString(currency)
        if (priority == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(priority)
        }
        if (totalPoint == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(totalPoint)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AncillaryTypeItem> = object : Parcelable.Creator<AncillaryTypeItem> {
            override fun createFromParcel(parcel: Parcel): AncillaryTypeItem =
                AncillaryTypeItem(feeCode = parcel.readString(), totalAmount = if (parcel.readInt() == 0) null else parcel.readDouble(), currency = parcel.readString(), priority = if (parcel.readInt() == 0) null else parcel.readInt(), totalPoint = if (parcel.readInt() == 0) null else parcel.readInt())

            override fun newArray(size: Int): Array<AncillaryTypeItem?> = arrayOfNulls(size)
        }
    }

}
