/*
 * Carries one transaction's fields between Android components by flattening them into a Parcel.
 * writeToParcel writes twelve strings and one int in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.prirezo.app.model.wallet

import android.os.Parcel
import android.os.Parcelable

class TransactionHistoryDetailItem(
    val id: String?, val title: String?, val amount: String?, val amountSum: String?, val transactionCode: String?,
    val status: Int, val dateTime: String?, val transactionFee: String?, val transactionContent: String?, val typeReceiverAccount: String?,
    val accountHolder: String?, val accountNumber: String?, val bankCode: String?
) : Parcelable {
    /**
     * Reads must mirror writeToParcel exactly: status is the sixth value and is read with readInt.
     * Adding or reordering a field on only one side shifts every later value into the wrong
     * property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * writeString accepts null and readString returns it, so every nullable string field comes
     * back as null after the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(amount)
        parcel.writeString(amountSum)
        parcel.writeString(transactionCode)
        parcel.writeInt(status)
        parcel.writeString(dateTime)
        parcel.writeString(transactionFee)
        parcel.writeString(transactionContent)
        parcel.writeString(typeReceiverAccount)
        parcel.writeString(accountHolder)
        parcel.writeString(accountNumber)
        parcel.writeString(bankCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field that Android's Parcelable machinery
     * looks up to rebuild instances; newArray returns an array with a null in every slot.
     */
    companion object CREATOR : Parcelable.Creator<TransactionHistoryDetailItem> {
        override fun createFromParcel(parcel: Parcel): TransactionHistoryDetailItem {
            return TransactionHistoryDetailItem(parcel)
        }

        override fun newArray(size: Int): Array<TransactionHistoryDetailItem?> {
            return arrayOfNulls(size)
        }
    }
}
