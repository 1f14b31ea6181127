/*
 * Holds the bank display and linkage details of a wallet history entry, mapped from JSON by Gson
 * and passed through Parcels. All nine nullable strings are written and read in one fixed order
 * with no presence flags, because writeString and readString handle null themselves.
 */
package com.prirezo.app.model.wallet

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WalletHistoryActionBankInfo(
    @SerializedName("bankBackground") val bankBackground: String?,
    @SerializedName("bankIcon") val bankIcon: String?,
    @SerializedName("binId") val binId: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("customerRegister") val customerRegister: String?,
    @SerializedName("linkType") val linkType: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("requiredInfo") val requiredInfo: String?,
    @SerializedName("shortName") val shortName: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<WalletHistoryActionBankInfo> {
        /**
         * Nine reads must match the nine writes in writeToParcel. A different count shifts every
         * field that WalletHistoryAction reads after this object.
         */
        override fun createFromParcel(parcel: android.os.Parcel): WalletHistoryActionBankInfo =
            with(parcel) {
                WalletHistoryActionBankInfo(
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
         * Gives a sized array of nulls for the Parcelable framework.
         */
        override fun newArray(size: Int): Array<WalletHistoryActionBankInfo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
        writeString(bankBackground)
        writeString(bankIcon)
        writeString(binId)
        writeString(code)
        writeString(customerRegister)
        writeString(linkType)
        writeString(name)
        writeString(requiredInfo)
        writeString(shortName)
    }
}
