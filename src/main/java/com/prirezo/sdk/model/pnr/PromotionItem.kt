/*
 * Carries a promotion's original total and discount code as a parcelable item, writing and reading
 * its fields by hand in one fixed order.
 */
package com.prirezo.sdk.model.pnr

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

class PromotionItem(
        val originalTotal: Double?,
        private val discountCode: String?): BaseItem(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A nullable Double can't be written directly, so an int flag goes first: 0 means null, and 1
     * means a double follows. createFromParcel must read in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (originalTotal == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(originalTotal) }
        out.writeString(discountCode)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PromotionItem> = object : Parcelable.Creator<PromotionItem> {
            override fun createFromParcel(source: Parcel): PromotionItem = PromotionItem(
                    if (source.readInt() == 0) null else source.readDouble(),
                    source.readString()

            )
            override fun newArray(size: Int): Array<PromotionItem?> = arrayOfNulls(size)
        }
    }

    /**
     * Equality and hash cover both fields, including the private discount code, and two null
     * totals count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionItem) return false
        if (originalTotal != other.originalTotal) return false
        if (discountCode != other.discountCode) return false
        return true
    }

    override fun hashCode(): Int {
        var result = originalTotal?.hashCode() ?: 0
        result = 31 * result + (discountCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PromotionItem(originalTotal=$originalTotal, discountCode=$discountCode)"
    }

}
