/*
 * Holds one line of an amount breakdown and parcels it. A line has a type, SSR code, amount with
 * currency and decimal places, passenger type, name, points, priority and an optional promotion.
 * Nullable numbers and the promotion are written as a presence flag (0 or 1), followed by the
 * value only when it is present. Strings go through writeString, and the boolean is written as a
 * single int. createFromParcel reads the same sequence back, so the two methods must stay in step
 * field by field. AmountDetailParentItem writes and reads lists of these items through the same
 * methods.
 */
package com.prirezo.sdk.model.normalbook.amountdetail

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem
import com.prirezo.sdk.model.pnr.PromotionItem

/**
 * totalAmount, currency and decimalPlaces are var, so they can change after construction, and
 * writeToParcel writes whatever values they hold at that moment.
 */
data class AmountDetailChildItem(
    val type: Int? = null,
    val ssrCode: String? = null,
    var totalAmount: Double? = null,
    var currency: String? = null,
    val isSummary: Boolean = false,
    val numberOfFare: Int? = null,
    val paxType: String? = null,
    val name: String? = null,
    val totalPoint: Int? = null,
    val priority: Int? = null,
    val promotion: PromotionItem? = null,
    var decimalPlaces: Int? = null,
) : BaseItem(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable property is copied into a local so the null check smart-casts it. A var
        // property such as totalAmount could not be smart-cast directly.
        val type = type
        // Example: a type of 5 writes 1 and then 5, while a null type writes only 0.
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type)
        }
        out.writeString(ssrCode)
        val totalAmount = totalAmount
        if (totalAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(totalAmount)
        }
        out.writeString(currency)
        // isSummary is non-null, so it takes one int with no flag, and the reader treats any
        // non-zero value as true.
        out.writeInt(if (isSummary) 1 else 0)
        val numberOfFare = numberOfFare
        if (numberOfFare == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numberOfFare)
        }
        out.writeString(paxType)
        out.writeString(name)
        val totalPoint = totalPoint
        if (totalPoint == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalPoint)
        }
        val priority = priority
        if (priority == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(priority)
        }
        // The promotion writes its own fields right after the flag. That layout must match what
        // PromotionItem.CREATOR.createFromParcel reads, or every later field here is misread.
        val promotion = promotion
        if (promotion == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            promotion.writeToParcel(out, flags)
        }
        // decimalPlaces is written last, and createFromParcel also reads it last.
        val decimalPlaces = decimalPlaces
        if (decimalPlaces == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(decimalPlaces)
        }
    }

    companion object CREATOR : Parcelable.Creator<AmountDetailChildItem> {
        override fun createFromParcel(parcel: Parcel): AmountDetailChildItem {
            // Each if first consumes the flag and then, only when the flag is non-zero, the value.
            // Reading a value without its flag would shift every later field.
            return AmountDetailChildItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else PromotionItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AmountDetailChildItem?> {
            return arrayOfNulls(size)
        }
    }
}
