/*
 * Holds one payment record of a booking, including a nested list of PaymentElementTypeItem, as an
 * immutable item with value equality, hashing, a readable string and Parcel support. writeToParcel
 * writes the twelve fields in constructor order, with presence flags for the nullable amount and
 * the list. The nested Creator must read them in exactly that order. List elements are written and
 * read inline through PaymentElementTypeItem's own writeToParcel and CREATOR, so any change to
 * that class's layout also changes the layout of this one.
 */
package com.prirezo.sdk.model.pnr

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

class PaymentInfoItem(
    val guestId: String? = null,
    val formOfPaymentCode: String? = null,
    val paymentAmount: Double? = null,
    val paymentCurrency: String? = null,
    val paymentStatus: String? = null,
    val transactionTime: String? = null,
    val transactionTimeZone: String? = null,
    val paymentElementTypes: List<PaymentElementTypeItem>? = null,
    val transactionId: String? = null,
    val originalAuthCode: String? = null,
    val paymentCode: String? = null,
    val authorizationSequenceNumber: String? = null
) : BaseItem(), Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Equality is by value over all twelve fields, so two separately built copies of the same
     * payment compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentInfoItem) return false

        if (guestId != other.guestId) return false
        if (formOfPaymentCode != other.formOfPaymentCode) return false
        if (paymentAmount != other.paymentAmount) return false
        if (paymentCurrency != other.paymentCurrency) return false
        if (paymentStatus != other.paymentStatus) return false
        if (transactionTime != other.transactionTime) return false
        if (transactionTimeZone != other.transactionTimeZone) return false
        // List equality checks the size and then each element in order with
        // PaymentElementTypeItem.equals; a null list and an empty list are not equal.
        if (paymentElementTypes != other.paymentElementTypes) return false
        if (transactionId != other.transactionId) return false
        if (originalAuthCode != other.originalAuthCode) return false
        if (paymentCode != other.paymentCode) return false
        if (authorizationSequenceNumber != other.authorizationSequenceNumber) return false

        return true
    }

    /**
     * Combines all twelve fields as equals does, with multiplier 31 and 0 for null, so equal items
     * hash alike; the list contributes its element-wise hash.
     */
    override fun hashCode(): Int {
        var result = guestId?.hashCode() ?: 0
        result = 31 * result + (formOfPaymentCode?.hashCode() ?: 0)
        result = 31 * result + (paymentAmount?.hashCode() ?: 0)
        result = 31 * result + (paymentCurrency?.hashCode() ?: 0)
        result = 31 * result + (paymentStatus?.hashCode() ?: 0)
        result = 31 * result + (transactionTime?.hashCode() ?: 0)
        result = 31 * result + (transactionTimeZone?.hashCode() ?: 0)
        result = 31 * result + (paymentElementTypes?.hashCode() ?: 0)
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        result = 31 * result + (originalAuthCode?.hashCode() ?: 0)
        result = 31 * result + (paymentCode?.hashCode() ?: 0)
        result = 31 * result + (authorizationSequenceNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringBuilder("PaymentInfoItem(guestId=").append(guestId).append(", formOfPaymentCode=").append(
            formOfPaymentCode
        ).append(", paymentAmount=").append(paymentAmount).append(
            ", paymentCurrency="
        ).append(paymentCurrency).append(", paymentStatus=").append(paymentStatus).append(", transactionTime=").append(
            transactionTime
        ).append(", transactionTimeZone=").append(transactionTimeZone).append(", paymentElementTypes=").append(
            paymentElementTypes
        ).append(
            ", transactionId="
        ).append(transactionId).append(", originalAuthCode=").append(originalAuthCode).append(", paymentCode=").append(
            paymentCode
        ).append(", authorizationSequenceNumber=").append(authorizationSequenceNumber).append(')').toString()
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(guestId)
        out.writeString(formOfPaymentCode)
        if (paymentAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(paymentAmount)
        }
        out.writeString(paymentCurrency)
        out.writeString(paymentStatus)
        out.writeString(transactionTime)
        out.writeString(transactionTimeZone)
        // A null list writes just flag 0; otherwise the writer puts flag 1, then the size, then
        // each element's fields, which keeps a null list distinct from an empty one (1 then 0).
        // Two elements give 1, 2, then the first element's full layout followed by the second's.
        if (paymentElementTypes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(paymentElementTypes.size)
            val iterator = paymentElementTypes.iterator()
            while (iterator.hasNext()) {
                val element = iterator.next()
                // Writing the element's fields directly, with no class name in front, means the
                // reader must already know the type and use PaymentElementTypeItem.CREATOR, as
                // createFromParcel does.
                element.writeToParcel(out, flags)
            }
        }
        out.writeString(transactionId)
        out.writeString(originalAuthCode)
        out.writeString(paymentCode)
        out.writeString(authorizationSequenceNumber)
    }

    class Creator : Parcelable.Creator<PaymentInfoItem> {

        /**
         * Reads fields into locals in the same sequence writeToParcel wrote them; swapping any two
         * reads would shift every later field onto the wrong value.
         */
        override fun createFromParcel(parcel: Parcel): PaymentInfoItem {
            val guestId: String?
            val formOfPaymentCode: String?
            val paymentAmount: Double?
            val paymentCurrency: String?
            val paymentStatus: String?
            val transactionTime: String?
            val transactionTimeZone: String?
            val paymentElementTypes: MutableList<PaymentElementTypeItem>?
            val transactionId: String?
            val originalAuthCode: String?
            val paymentCode: String?
            val authorizationSequenceNumber: String?
            guestId = parcel.readString()
            formOfPaymentCode = parcel.readString()
            paymentAmount = if (parcel.readInt() == 0) null else parcel.readDouble()
            paymentCurrency = parcel.readString()
            paymentStatus = parcel.readString()
            transactionTime = parcel.readString()
            transactionTimeZone = parcel.readString()
            // Mirrors the writer: flag 0 gives null; otherwise the size is read and that many
            // elements are rebuilt into a list presized to the count. Each element consumes
            // exactly the values its own writeToParcel produced.
            paymentElementTypes = if (parcel.readInt() == 0) null else {
                val listSize = parcel.readInt()
                val destination = ArrayList<PaymentElementTypeItem>(listSize)
                var index = 0
                while (index != listSize) {
                    destination.add(PaymentElementTypeItem.CREATOR.createFromParcel(parcel))
                    index++
                }
                destination
            }
            transactionId = parcel.readString()
            originalAuthCode = parcel.readString()
            paymentCode = parcel.readString()
            authorizationSequenceNumber = parcel.readString()
            
            return PaymentInfoItem(
                guestId,
                formOfPaymentCode,
                paymentAmount,
                paymentCurrency,
                paymentStatus,
                transactionTime,
                transactionTimeZone,
                paymentElementTypes,
                transactionId,
                originalAuthCode,
                paymentCode,
                authorizationSequenceNumber
            )
            
        }

        override fun newArray(size: Int): Array<PaymentInfoItem?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentInfoItem> = Creator()
    }
}
