/*
 * Holds one price (base, total, taxes and an optional currency code) as a Parcelable, so it can be
 * passed between Android components; the private Parcel constructor must read the four fields in
 * the same order that writeToParcel writes them.
 */
package com.prirezo.sdk.model.seat

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

data class PriceItem(
    val base: Double,
    val total: Double,
    val currencyCode: String?,
    val totalTaxes: Double
) : BaseItem(), Parcelable {

    private constructor(source: Parcel) : this(
        source.readDouble(),
        source.readDouble(),
        source.readString(),
        source.readDouble()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeDouble(base)
        writeDouble(total)
        writeString(currencyCode)
        writeDouble(totalTaxes)
    }

    class Creator : Parcelable.Creator<PriceItem> {
        override fun createFromParcel(source: Parcel): PriceItem = PriceItem(source)
        override fun newArray(size: Int): Array<PriceItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceItem> = Creator()
    }
}
