/*
 * Holds a status, a transaction id and a ppid as a Parcelable value object. writeToParcel writes
 * the three strings in declaration order, and createFromParcel reads them back by position into
 * the constructor, so both sides must agree on that order. equals and hashCode cover the same
 * three fields, including the two private ones, so they stay consistent with each other.
 */
package com.prirezo.sdk.model.booking.paynow

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

class PaymentStatusItem(
    private val status: String? = null,
    val paymentTransactionId: String? = null,
    private val ppid: String? = null,

    ) : BaseItem(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(paymentTransactionId)
        parcel.writeString(ppid)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentStatusItem) return false

        if (status != other.status) return false
        if (paymentTransactionId != other.paymentTransactionId) return false
        if (ppid != other.ppid) return false

        return true
    }

    override fun hashCode(): Int {
        // The nullable-receiver hashCode returns 0 for a null field, so an item with only
        // paymentTransactionId set hashes to 31 times that id's hash.
        var result = status.hashCode()
        result = 31 * result + paymentTransactionId.hashCode()
        result = 31 * result + ppid.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentStatusItem(status=$status, paymentTransactionId=$paymentTransactionId, ppid=$ppid)"
    }

    companion object CREATOR : Parcelable.Creator<PaymentStatusItem> {
        override fun createFromParcel(parcel: Parcel): PaymentStatusItem {
            // The reads fill status, paymentTransactionId and ppid, in the order writeToParcel
            // wrote them.
            return PaymentStatusItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentStatusItem?> {
            return arrayOfNulls(size)
        }
    }



}
