/*
 * Carries three optional integers for a qualifying-point calculation and makes them Parcelable.
 * Because it is a data class, equality, hashCode, toString and copy are generated from the three
 * fields. writeToParcel stores each integer as a presence flag optionally followed by the value,
 * in the order packageX, buyingRate, totalPrice, and the Creator reads them back in that order.
 * The CREATOR field is how the framework rebuilds the item.
 */
package com.prirezo.sdk.model.topup

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

data class CalculateQualifyPointItem(
    val packageX: Int? = null,
    val buyingRate: Int? = null,
    val totalPrice: Int? = null
) : BaseItem(), Parcelable {
    /**
     * An item with all three fields null produces three zero flags and nothing else.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Optional ints are written as 0 for null, otherwise 1 followed by the value
        if (packageX == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(packageX)
        }
        if (buyingRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buyingRate)
        }
        if (totalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPrice)
        }
    }

    /**
     * Returns 0 because the parcel holds only plain integers.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CalculateQualifyPointItem> {
        override fun createFromParcel(parcel: Parcel): CalculateQualifyPointItem {
            // Positional arguments rely on the read order matching the constructor order packageX,
            // buyingRate, totalPrice.
            return CalculateQualifyPointItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<CalculateQualifyPointItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalculateQualifyPointItem> = Creator()
    }

}
