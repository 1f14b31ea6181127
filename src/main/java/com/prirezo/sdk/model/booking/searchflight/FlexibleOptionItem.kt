/*
 * Holds one flexible-date option: its date, sold-out flag, lowest price, currency, selection and
 * enable flags and decimal places, and flattens it into a Parcel. Nullable Boolean, Double and Int
 * fields are written behind a presence flag, so each takes one slot when null and two otherwise.
 * For that reason createFromParcel must read the fields in exactly the order writeToParcel writes
 * them. The var fields can change after construction and are parcelled with whatever values they
 * hold at write time.
 */
package com.prirezo.sdk.model.booking.searchflight

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

data class FlexibleOptionItem(val flightDate: String? = null,
                         var soldOut: Boolean? = null,
                         var lowestPrice: Double? = null,
                         val currencyCode: String? = null,
                         var isFlexibleOptionSelected: Boolean = false,
                         var isEnableSelect: Boolean = true,
                         var decimalPlace: Int? = 0
): BaseItem(), Parcelable {

    companion object CREATOR : Parcelable.Creator<FlexibleOptionItem> {
        override fun createFromParcel(parcel: Parcel): FlexibleOptionItem {
            val flightDate = parcel.readString()
            // The flag is read first, and the second readInt runs only when that flag is non-zero.
            // Slots 1,0 give false, while a single 0 gives null and leaves the next slot to
            // lowestPrice.
            val soldOut = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val lowestPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
            val airlineCurrencyCode = parcel.readString()
            // Non-null Booleans take a single slot with no presence flag in front of it.
            val isSelected = parcel.readInt() != 0
            val isEnableSelect = parcel.readInt() != 0
            // A decimalPlace of 0 is written as 1,0 and comes back as 0, which keeps it distinct
            // from null, written as a single 0.
            val decimalPlace = if (parcel.readInt() == 0) null else parcel.readInt()
            return FlexibleOptionItem(flightDate, soldOut, lowestPrice, airlineCurrencyCode, isSelected, isEnableSelect, decimalPlace)
        }

        override fun newArray(size: Int): Array<FlexibleOptionItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flightDate)
        // Nullable values are preceded by a presence flag: 0 for null, 1 otherwise
        val soldOut = this.soldOut
        if (soldOut == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (soldOut) 1 else 0)
        }
        val lowestPrice = this.lowestPrice
        if (lowestPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lowestPrice)
        }
        parcel.writeString(currencyCode)
        parcel.writeInt(if (isFlexibleOptionSelected) 1 else 0)
        parcel.writeInt(if (isEnableSelect) 1 else 0)
        val decimalPlace = this.decimalPlace
        if (decimalPlace == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(decimalPlace)
        }
    }
}
