/*
 * Holds one tax line, with every field optional, and writes it to and rebuilds it from an Android
 * Parcel. writeToParcel emits the fields in constructor order, and Creator reads them back by
 * position in that same order, so any change to a field must be made in both places.
 */
package com.prirezo.sdk.model.ancillary

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

data class TaxItem(
    val taxCode: String? = null,
    val taxName: String? = null,
    val taxType: String? = null,
    val taxAmount: Double? = null,
    val amount: Double? = null,
    val totalAmount: Double? = null,
    val currencyCode: String? = null,
    val code: String? = null,
    val name: String? = null,
    val countryCode: String? = null,
    val currency: String? = null,
    val iataTaxCode: String? = null,
    val fareComponentId: String? = null,
    val priority: Int? = null,
) : BaseItem(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString records null itself, so strings need no presence marker.
        parcel.writeString(taxCode)
        parcel.writeString(taxName)
        parcel.writeString(taxType)
        // Numbers have no null form in a Parcel, so each gets a 1/0 presence int first: taxAmount
        // = 12.5 writes 1 then 12.5, while null writes only 0 and the reader skips that
        // readDouble.
        if (taxAmount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(taxAmount)
        } else {
            parcel.writeInt(0)
        }
        if (amount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        } else {
            parcel.writeInt(0)
        }
        if (totalAmount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(totalAmount)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(currencyCode)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(countryCode)
        parcel.writeString(currency)
        parcel.writeString(iataTaxCode)
        parcel.writeString(fareComponentId)
        if (priority != null) {
            parcel.writeInt(1)
            parcel.writeInt(priority)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * 0 means no file descriptors are carried in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TaxItem> {
        override fun createFromParcel(parcel: Parcel): TaxItem {
            // Each readInt() == 0 consumes the marker before deciding whether to read the value,
            // and the argument order must match the write order.
            return TaxItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<TaxItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxItem> = Creator()
    }
}
