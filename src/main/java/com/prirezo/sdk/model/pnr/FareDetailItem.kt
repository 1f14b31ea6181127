/*
 * Carries seven optional fare strings for one fare component and passes them through an Android
 * Parcel and back. writeToParcel and Creator.createFromParcel use the same fixed order, from
 * fareBasisCode through pricingUnitId. Nothing marks which field is which, so the two methods must
 * always change together.
 */
package com.prirezo.sdk.model.pnr

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

data class FareDetailItem(val fareBasisCode: String? = null,
                          val fareComponentId: String? = null,
                          val fareName: String? = null,
                          val fareLevel: String? = null,
                          val fareType: String? = null,
                          val fareTransactionId: String? = null,
                          val pricingUnitId: String? = null
) : BaseItem(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FareDetailItem> = FareDetailItem.Creator()
    }

    override fun describeContents(): Int {
        return 0;
    }

    /**
     * Every field is a nullable string written with writeString, so a null value reads back as
     * null without shifting the fields after it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fareBasisCode)
        out.writeString(fareComponentId)
        out.writeString(fareName)
        out.writeString(fareLevel)
        out.writeString(fareType)
        out.writeString(fareTransactionId)
        out.writeString(pricingUnitId)
    }

    class Creator : Parcelable.Creator<FareDetailItem> {

        override fun createFromParcel(parcel: Parcel): FareDetailItem {
            var fareBasisCode = parcel.readString()
            var fareComponentId = parcel.readString()
            var fareName = parcel.readString()
            var fareLevel = parcel.readString()
            var fareType = parcel.readString()
            var fareTransactionId = parcel.readString()
            var pricingUnitId = parcel.readString()

            // The constructor takes its arguments by position, and all seven are String?. Swapping
            // two locals here would silently exchange those fields.
            return FareDetailItem(fareBasisCode, fareComponentId, fareName, fareLevel, fareType, fareTransactionId, pricingUnitId)
        }

        override fun newArray(size: Int): Array<FareDetailItem?> {
            return arrayOfNulls(size);
        }
    }
}
