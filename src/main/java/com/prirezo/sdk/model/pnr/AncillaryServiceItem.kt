/*
 * Carries a priced ancillary service for one passenger and flight segment group across Android
 * component boundaries by flattening it into a Parcel and rebuilding it from one. writeToParcel
 * and CREATOR.createFromParcel must walk the fields in the same order, because a Parcel holds no
 * field names.
 */
package com.prirezo.sdk.model.pnr

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

import com.prirezo.sdk.model.ancillary.TaxItem

data class AncillaryServiceItem constructor(
    val totalAmount: Double? = null,
    val baseAmount: Double? = null,
    val ancillaryDetails: AncillaryDetailItem? = null,
    val currencyCode: String? = null,
    val vat: TaxItem? = null,
    val flightSegmentGroupId: String? = null,
    val paxId: String? = null,
    val promotion: PromotionItem? = null
) : BaseItem(), Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Nullable numbers and nested items are prefixed with a flag int: 0 for null, or 1 followed by
     * the value. Strings skip the flag because writeString records null itself. For example,
     * totalAmount null and baseAmount 12.5 write 0, then 1, then 12.5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (totalAmount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(totalAmount)
        }
        if (baseAmount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(baseAmount)
        }
        if (ancillaryDetails == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // Nested items are written inline without their class name, so createFromParcel must
            // call the same type's creator at this exact position.
            ancillaryDetails.writeToParcel(parcel, flags)
        }
        parcel.writeString(currencyCode)
        if (vat == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            vat.writeToParcel(parcel, flags)
        }
        parcel.writeString(flightSegmentGroupId)
        parcel.writeString(paxId)
        if (promotion == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            promotion.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AncillaryServiceItem> = object : Parcelable.Creator<AncillaryServiceItem> {
            override fun createFromParcel(parcel: Parcel): AncillaryServiceItem = AncillaryServiceItem(totalAmount = if (parcel.readInt() == 0) null else parcel.readDouble(), baseAmount = if (parcel.readInt() == 0) null else parcel.readDouble(), ancillaryDetails = if (parcel.readInt() == 0) null else parcelableCreator<AncillaryDetailItem>().createFromParcel(
                parcel
            ), currencyCode = parcel.readString(), vat = if (parcel.readInt() == 0) null else TaxItem.CREATOR.createFromParcel(parcel), flightSegmentGroupId = parcel.readString(), paxId = parcel.readString(), promotion = if (parcel.readInt() == 0) null else PromotionItem.CREATOR.createFromParcel(
                parcel
            ))

            override fun newArray(size: Int): Array<AncillaryServiceItem?> = arrayOfNulls(size)
        }
    }

}
