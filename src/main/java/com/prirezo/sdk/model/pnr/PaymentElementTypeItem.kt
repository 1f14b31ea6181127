/*
 * Carries one payment element of a booking (id, type, subtype, amount, currency, exchange rate) as
 * an immutable item that can be compared, hashed, printed and sent through an Android Parcel.
 * writeToParcel writes the fields in constructor order and puts a 0/1 presence flag before each
 * nullable number. The nested Creator reads them back in that same order, so the two must change
 * together. CREATOR in the companion is what Android looks up to rebuild an instance, and
 * PaymentInfoItem also calls it directly for its nested list.
 */
package com.prirezo.sdk.model.pnr

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

class PaymentElementTypeItem(
    val elementId: String? = null,
    val elementType: String? = null,
    val elementSubType: String? = null,
    val amount: Double? = null,
    val currency: String? = null,
    val exchangeRate: Int? = null
) : BaseItem(), Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentElementTypeItem) return false

        if (elementId != other.elementId) return false
        if (elementType != other.elementType) return false
        if (elementSubType != other.elementSubType) return false
        if (amount != other.amount) return false
        if (currency != other.currency) return false
        if (exchangeRate != other.exchangeRate) return false

        return true
    }

    /**
     * Folds the same six fields that equals compares, using multiplier 31 and adding 0 for a null
     * field, so items that equals treats as equal get the same hash; an item with every field null
     * hashes to 0.
     */
    override fun hashCode(): Int {
        var result = elementId?.hashCode() ?: 0
        result = 31 * result + (elementType?.hashCode() ?: 0)
        result = 31 * result + (elementSubType?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (exchangeRate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringBuilder("PaymentElementTypeItem(elementId=").append(elementId).append(
            ", elementType="
        ).append(elementType).append(", elementSubType=").append(elementSubType).append(", amount=").append(
            amount
        ).append(", currency=").append(currency).append(", exchangeRate=").append(exchangeRate).append(')')
            .toString()
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(elementId)
        out.writeString(elementType)
        out.writeString(elementSubType)
        // A null amount writes only the flag 0; otherwise flag 1 is followed by the double, and
        // the Creator reads the flag first to learn whether a double follows.
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(amount)
        }
        out.writeString(currency)
        if (exchangeRate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(exchangeRate)
        }
    }

    class Creator : Parcelable.Creator<PaymentElementTypeItem> {

        override fun createFromParcel(parcel: Parcel): PaymentElementTypeItem {
            // Arguments are evaluated left to right, so each read lines up with its matching
            // write; strings need no flag because readString returns the null that writeString
            // stored.
            return PaymentElementTypeItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PaymentElementTypeItem?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentElementTypeItem> = Creator()
    }
}
