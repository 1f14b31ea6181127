/*
 * Pairs an optional price-difference value with a currency code and lets both travel through an
 * Android Parcel.
 */
package com.prirezo.sdk.model.booking.searchflight

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

data class PriceDifferenceItem(
    val value: Double?,
    val currencyCode: String?
) : BaseItem(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null value writes only flag 0, while 12.5 writes 1 and then 12.5. createFromParcel
        // reads the flag, reads the double only when the flag is non-zero, and then reads the
        // currency code.
        if (value == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(value)
        }

        parcel.writeString(currencyCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceDifferenceItem> {
            override fun createFromParcel(parcel: Parcel): PriceDifferenceItem {
                return PriceDifferenceItem(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PriceDifferenceItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
