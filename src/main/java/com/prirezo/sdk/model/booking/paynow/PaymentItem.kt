/*
 * Carries seven optional payment strings as a Parcelable value object with content-based equality.
 * writeToParcel emits the fields in declaration order, and createFromParcel feeds seven positional
 * reads back into the constructor, so adding, removing or reordering a field means changing both
 * in step. amountToBePaid, currency and status are private but still take part in parcelling,
 * equals, hashCode and toString. Two items are therefore equal only when all seven strings match.
 */
package com.prirezo.sdk.model.booking.paynow

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

class PaymentItem(
    private val amountToBePaid: String? = null,
    private val currency: String? = null,
    val pnr: String? = null,
    val lastName: String? = null,
    val paymentWebsiteUrl: String? = null,
    private val status: String? = null,
    val paymentSource: String? = null
) : BaseItem(), Parcelable {


    /**
     * Null values are written as null strings, so an item built with default arguments round-trips
     * to an all-null item.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amountToBePaid)
        parcel.writeString(currency)
        parcel.writeString(pnr)
        parcel.writeString(lastName)
        parcel.writeString(paymentWebsiteUrl)
        parcel.writeString(status)
        parcel.writeString(paymentSource)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentItem) return false

        if (amountToBePaid != other.amountToBePaid) return false
        if (currency != other.currency) return false
        if (pnr != other.pnr) return false
        if (lastName != other.lastName) return false
        if (paymentWebsiteUrl != other.paymentWebsiteUrl) return false
        if (status != other.status) return false
        if (paymentSource != other.paymentSource) return false

        return true
    }

    /**
     * Each hashCode here is Kotlin's nullable-receiver version, which gives 0 for null. With only
     * pnr set, for example, the result is pnr.hashCode() multiplied by 31 four times, once for
     * each later field.
     */
    override fun hashCode(): Int {
        var result = amountToBePaid.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + pnr.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + paymentWebsiteUrl.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + paymentSource.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentItem(amountToBePaid=$amountToBePaid, currency=$currency, pnr=$pnr, lastName=$lastName, paymentWebsiteUrl=$paymentWebsiteUrl, status=$status, paymentSource=$paymentSource)"
    }


    companion object CREATOR : Parcelable.Creator<PaymentItem> {
        override fun createFromParcel(parcel: Parcel): PaymentItem {
            // Position matters here: the first read becomes amountToBePaid and the seventh becomes
            // paymentSource. This mirrors writeToParcel, and since every field has the same type,
            // a mismatch would not be caught at compile time.
            return PaymentItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentItem?> {
            return arrayOfNulls(size)
        }
    }


}
