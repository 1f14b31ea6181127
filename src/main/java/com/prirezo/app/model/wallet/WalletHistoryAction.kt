/*
 * Holds one wallet history entry that Gson fills from JSON keys and that Android can carry through
 * a Parcel. writeToParcel and createFromParcel must use the same field order, because a Parcel
 * stores values without their names. The nullable amount and fee ints and the nested bank info are
 * each written with a 0/1 presence flag before them, while strings are written as they are. The
 * bank info writes its fields inline, so its layout is part of this parcel.
 */
package com.prirezo.app.model.wallet

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WalletHistoryAction(
    @SerializedName("amount") val amount: Int?,
    @SerializedName("bankCode") val bankCode: String?,
    @SerializedName("bankInfo") val bankInfo: WalletHistoryActionBankInfo?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("fee") val fee: Int?,
    @SerializedName("fundType") val fundType: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("paymentDetails") val paymentDetails: String?,
    @SerializedName("resourceName") val resourceName: String?,
    @SerializedName("resourceNumber") val resourceNumber: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("transactionId") val transactionId: String?
) : Parcelable {

    // Nullable non-string values are preceded by a 0/1 presence flag
    companion object CREATOR : Parcelable.Creator<WalletHistoryAction> {
        override fun createFromParcel(parcel: android.os.Parcel): WalletHistoryAction =
            with(parcel) {
                // Constructor arguments are read in the order writeToParcel writes them. Each
                // readInt() takes the next int, so the flag check runs before the value read. For
                // example, amount 500 is stored as 1 then 500 and read back as 500, while a null
                // fee is stored as a single 0.
                WalletHistoryAction(
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    if (readInt() == 0) null else WalletHistoryActionBankInfo.CREATOR.createFromParcel(
                        this
                    ),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString()
                )
            }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<WalletHistoryAction?> = arrayOfNulls(size)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
        if (amount == null) writeInt(0) else {
            writeInt(1)
            // amount is a val, so the null check above smart-casts it to Int here.
            writeInt(amount)
        }
        writeString(bankCode)
        if (bankInfo == null) writeInt(0) else {
            writeInt(1)
            // The nested object writes its fields with no length prefix, so createFromParcel must
            // call WalletHistoryActionBankInfo's CREATOR at the same position to read them back.
            bankInfo.writeToParcel(this, flags)
        }
        writeString(createdAt)
        if (fee == null) writeInt(0) else {
            writeInt(1)
            writeInt(fee)
        }
        writeString(fundType)
        writeString(icon)
        writeString(id)
        writeString(paymentDetails)
        writeString(resourceName)
        writeString(resourceNumber)
        writeString(status)
        writeString(title)
        writeString(type)
        // Any new field must be added at the same position here and in createFromParcel, or every
        // later value is read into the wrong field.
        writeString(transactionId)
    }
}
