/*
 * Wraps three optional payment-page strings in a Parcelable value object. Fields are written to
 * the Parcel in declaration order, and createFromParcel reads them back by position into the
 * constructor, so the two lists must match. equals compares all three fields, including the
 * private status, and hashCode mixes the same three, so equality and hashing stay consistent.
 */
package com.prirezo.sdk.model.booking.paynow

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

class PPIDItem(
    val paymentPage: String? = null,
    private val status: String? = null,
    val paymentTransactionId: String? = null
) : BaseItem(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentPage)
        parcel.writeString(status)
        parcel.writeString(paymentTransactionId)
    }

    override fun describeContents(): Int {
        return 0

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PPIDItem) return false

        if (paymentPage != other.paymentPage) return false
        if (status != other.status) return false
        if (paymentTransactionId != other.paymentTransactionId) return false

        return true
    }

    override fun hashCode(): Int {
        // The properties are nullable, so these calls resolve to Kotlin's nullable-receiver
        // hashCode, which yields 0 for null. An all-null item therefore hashes to 0.
        var result = paymentPage.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + paymentTransactionId.hashCode()
        return result
    }

    override fun toString(): String {
        return "PPIDItem(paymentPage=$paymentPage, status=$status, paymentTransactionId=$paymentTransactionId)"
    }

    companion object CREATOR : Parcelable.Creator<PPIDItem> {
        override fun createFromParcel(parcel: Parcel): PPIDItem {
            // The arguments map to paymentPage, status and paymentTransactionId in that order, the
            // same order writeToParcel uses.
            return PPIDItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PPIDItem?> {
            return arrayOfNulls(size)
        }
    }


}
