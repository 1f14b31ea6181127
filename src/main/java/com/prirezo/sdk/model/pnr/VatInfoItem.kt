/*
 * Holds a company's tax number, address and name plus an optional VAT-update flag, parcelled as
 * three strings and then a nullable Boolean encoded as ints.
 */
package com.prirezo.sdk.model.pnr

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

data class VatInfoItem(
    private var taxNumber: String? = null,
    private var corpAddress: String? = null,
    private var corpName: String? = null,
    private var isAllowUpdateVat: Boolean? = null
) : BaseItem(), Parcelable {
    companion object CREATOR : Parcelable.Creator<VatInfoItem> {
        override fun createFromParcel(parcel: Parcel): VatInfoItem {
            return VatInfoItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<VatInfoItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(taxNumber)
            writeString(corpAddress)
            writeString(corpName)
            // The inner writeInt(1) runs while the outer argument is evaluated, so true writes
            // 1,1, false writes 1,0 and null writes a single 0.
            writeInt(
                isAllowUpdateVat?.let {
                    writeInt(1)
                    if (it) 1 else 0
                } ?: 0
            )
        }
    }
}
