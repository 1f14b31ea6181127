/*
 * Carries a transaction history filter, a date range plus seven on/off flags, across Android
 * components as a Parcel. Each Boolean is written as a single byte, 1 or 0. It is read back as
 * true for any nonzero byte, in declaration order.
 */
package com.prirezo.app.model.wallet

import android.os.Parcel
import android.os.Parcelable

class TransactionHistoryFilterItem(
    val fromDate: String?,
    val toDate: String?,
    val isRecharge: Boolean,
    val isWithdrawal: Boolean,
    val isTransfers: Boolean,
    val isGetMoney: Boolean,
    val isStatusSuccess: Boolean,
    val isStatusFailure: Boolean,
    val isStatusProcessing: Boolean
) : Parcelable {
    /**
     * Order must match writeToParcel: two strings, then the seven flags from isRecharge through
     * isStatusProcessing. A stray byte value such as 2 would also read as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    /**
     * fromDate and toDate may be null; writeString records the null so the reader gets null back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fromDate)
        parcel.writeString(toDate)
        parcel.writeByte(if (isRecharge) 1 else 0)
        parcel.writeByte(if (isWithdrawal) 1 else 0)
        parcel.writeByte(if (isTransfers) 1 else 0)
        parcel.writeByte(if (isGetMoney) 1 else 0)
        parcel.writeByte(if (isStatusSuccess) 1 else 0)
        parcel.writeByte(if (isStatusFailure) 1 else 0)
        parcel.writeByte(if (isStatusProcessing) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR lets Parcel readers rebuild the filter, and newArray fills every slot with null.
     */
    companion object CREATOR : Parcelable.Creator<TransactionHistoryFilterItem> {
        override fun createFromParcel(parcel: Parcel): TransactionHistoryFilterItem {
            return TransactionHistoryFilterItem(parcel)
        }

        override fun newArray(size: Int): Array<TransactionHistoryFilterItem?> {
            return arrayOfNulls(size)
        }
    }
}
