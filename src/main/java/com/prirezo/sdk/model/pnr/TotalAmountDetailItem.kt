/*
 * Holds a passenger's total amount, currency and price breakdown as a Parcelable with a
 * hand-written layout that createFromParcel reads in exactly the order writeToParcel writes. The
 * nullable Int and the list each get a leading int flag, so a change on one side must be mirrored
 * on the other.
 */
package com.prirezo.sdk.model.pnr

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

data class TotalAmountDetailItem(
    private val totalAmount: Int? = null,
    private val paxId: String? = null,
    private val currencyCode: String? = null,
    private val priceBreakdown: List<PriceBreakdownItem>? = null
) : BaseItem(), Parcelable {

    companion object CREATOR : Parcelable.Creator<TotalAmountDetailItem> {
        override fun createFromParcel(parcel: Parcel): TotalAmountDetailItem {
            return parcel.run {
                // Nullable values are preceded by a presence flag (0 = null)
                val totalAmount = if (readInt() == 0) null else readInt()
                val paxId = readString()
                val currencyCode = readString()
                // The list is stored as flag, size, then each item's own fields with no class
                // name, so items are rebuilt through the PriceBreakdownItem creator; a null list
                // reads back as null, an empty one as an empty list.
                val priceBreakdown = if (readInt() != 0) {
                    val size = readInt()
                    ArrayList<PriceBreakdownItem>(size).apply {
                        repeat(size) {
                            add(parcelableCreator<PriceBreakdownItem>().createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                }
                TotalAmountDetailItem(
                    totalAmount = totalAmount,
                    paxId = paxId,
                    currencyCode = currencyCode,
                    priceBreakdown = priceBreakdown
                )
            }
        }

        override fun newArray(size: Int): Array<TotalAmountDetailItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Example: totalAmount 500 with two breakdown items writes 1, 500, paxId,
            // currencyCode, 1, 2, then both items' fields; a null totalAmount writes only 0.
            if (totalAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(totalAmount)
            }
            writeString(paxId)
            writeString(currencyCode)
            if (priceBreakdown == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(priceBreakdown.size)
                for (item in priceBreakdown) {
                    item.writeToParcel(this, flags)
                }
            }
        }
    }
}
