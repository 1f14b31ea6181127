/*
 * Bundles an optional BuyPointItem, an optional TransferPointItem and a payment-gateway string,
 * and makes the bundle Parcelable. The nested items are written inline into the same parcel, each
 * preceded by a presence flag, and the Creator reads the flags back and delegates to each item's
 * own CREATOR at the matching position.
 */
package com.prirezo.sdk.model.topup

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

class BuyPointRateItem(
    val buyPoint: BuyPointItem? = null,
    val transferPoint: TransferPointItem? = null,
    val paymentGateway: String? = null
) : BaseItem(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // let returns Unit once the item is written, which is non-null, so the writeInt(0)
            // after ?: runs only when buyPoint itself is null.
            buyPoint?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: writeInt(0)

            transferPoint?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: writeInt(0)

            // The gateway string comes last; it is read after both nested items have consumed
            // their fields.
            writeString(paymentGateway)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BuyPointRateItem> {
        override fun createFromParcel(parcel: Parcel): BuyPointRateItem {
            // Order matters: a flag of 0 means nothing else was written for that item, otherwise
            // the nested creator reads the item's fields starting right after the flag.
            return BuyPointRateItem(
                buyPoint = if (parcel.readInt() == 0) null else BuyPointItem.CREATOR.createFromParcel(parcel),
                transferPoint = if (parcel.readInt() == 0) null else TransferPointItem.CREATOR.createFromParcel(parcel),
                paymentGateway = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<BuyPointRateItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyPointRateItem> = Creator()
    }
}
