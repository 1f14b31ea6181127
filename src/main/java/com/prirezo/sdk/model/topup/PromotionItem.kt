/*
 * Holds a promotion's code, percentage and tier code and makes them Parcelable. The layout is a
 * string, a flagged optional integer and a string, written by writeToParcel and read back in the
 * same order by the Creator, which the framework reaches through the companion CREATOR field.
 * Unlike the other items, the constructor parameters have no defaults, so callers must pass all
 * three values.
 */
package com.prirezo.sdk.model.topup

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

class PromotionItem(
    val promotionCode: String?,
    val promotionPercent: Int?,
    private val tierCode: String?
) : BaseItem(), Parcelable {
    /**
     * The two strings need no flag because writeString handles null itself; only promotionPercent
     * uses the flag-then-value layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(promotionCode)
        // 0 for null, otherwise 1 followed by the value
        if (promotionPercent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(promotionPercent)
        }
        // tierCode is private but still written so it survives the round trip.
        parcel.writeString(tierCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PromotionItem> {
        override fun createFromParcel(parcel: Parcel): PromotionItem {
            // Reads promotionCode, then the percent flag and value, then tierCode, matching the
            // write order exactly.
            return PromotionItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<PromotionItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionItem> = Creator()
    }

}
