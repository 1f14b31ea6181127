/*
 * Holds an optional amount and currency code, and writes both to an Android Parcel and reads them
 * back.
 */
package com.prirezo.sdk.model.ancillary

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

data class PriceDetailItem(
    val value: Double? = null,
    val currencyCode: String? = null
) : BaseItem(), Parcelable {
    /**
     * Mirrors writeToParcel by reading an int flag, then the double only when the flag is not 0,
     * then the currency code.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Double cannot be written directly, so a 0 flag marks it missing; 12.5 writes
        // 1 and then 12.5.
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(value)
        }
        parcel.writeString(currencyCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceDetailItem> {
        override fun createFromParcel(parcel: Parcel): PriceDetailItem {
            return PriceDetailItem(parcel)
        }

        override fun newArray(size: Int): Array<PriceDetailItem?> {
            return arrayOfNulls(size)
        }
    }
}
