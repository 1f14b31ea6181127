/*
 * Holds one linked bank card's identity and display strings and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the twelve nullable strings in constructor
 * order, and the private parcel constructor reads them back in that same order, so the two lists
 * must change together. CREATOR is how Android rebuilds an instance through that constructor.
 */
package com.prirezo.app.model.wallet

import android.os.Parcel
import android.os.Parcelable

/**
 * Only numberCard, cardNameHolder and expirationDate are var, so they can be reassigned after
 * construction.
 */
class BankCardItem(
    val walletID: String?,
    val resourceId: String?,
    val code: String?,
    val nameBank: String?,
    val bankIcon: String?,
    val bankBackground: String?,
    val dateLink: String?,
    var numberCard: String?,
    var cardNameHolder: String?,
    var expirationDate: String?,
    val binId: String?,
    val shortName: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankCardItem> = object : Parcelable.Creator<BankCardItem> {
            override fun createFromParcel(parcel: Parcel): BankCardItem {
                return BankCardItem(parcel)
            }

            override fun newArray(size: Int): Array<BankCardItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * readString returns null where null was written, so nullable fields survive the round trip.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.walletID)
        out.writeString(this.resourceId)
        out.writeString(this.code)
        out.writeString(this.nameBank)
        out.writeString(this.bankIcon)
        out.writeString(this.bankBackground)
        out.writeString(this.dateLink)
        out.writeString(this.numberCard)
        out.writeString(this.cardNameHolder)
        out.writeString(this.expirationDate)
        out.writeString(this.binId)
        out.writeString(this.shortName)
    }


}
