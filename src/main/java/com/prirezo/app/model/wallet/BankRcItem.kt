/*
 * Carries a name, an avatar as an Int and a number, and lets Android move it between components as
 * a Parcelable.
 */
package com.prirezo.app.model.wallet

import android.os.Parcel
import android.os.Parcelable

data class BankRcItem(
    val name: String,
    val avatar: Int,
    val number: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankRcItem> = object : Parcelable.Creator<BankRcItem> {
            override fun createFromParcel(parcel: Parcel): BankRcItem = BankRcItem(parcel)

            override fun newArray(size: Int): Array<BankRcItem?> = arrayOfNulls(size)
        }
    }

    /**
     * The !! throws if a null string is read. writeToParcel writes only the non-null name and
     * number, in the order read here.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
        out.writeInt(this.avatar)
        out.writeString(this.number)
    }
}
