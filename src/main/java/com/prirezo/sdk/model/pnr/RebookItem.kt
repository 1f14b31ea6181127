/*
 * Holds a rebooking fee's code, name and itinerary total as a parcelable item. All its fields are
 * private, so outside code sees them only through toString, equality and the parcel.
 */
package com.prirezo.sdk.model.pnr

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

class RebookItem(
        private val feeCode: String? = null,
        private val feeName: String? = null,
        private val totalItineraryRebookAmount: Double? = null): BaseItem(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two strings go out, then a presence flag, then the amount only when it is non-null. Reading
     * mirrors this order, so a null amount costs one int and 5.0 costs an int plus a double.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.feeCode)
        out.writeString(this.feeName)
        if (totalItineraryRebookAmount == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(totalItineraryRebookAmount) }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RebookItem> = object : Parcelable.Creator<RebookItem> {
            override fun createFromParcel(source: Parcel): RebookItem = RebookItem(
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readDouble()
            )
            override fun newArray(size: Int): Array<RebookItem?> = arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RebookItem) return false
        if (feeCode != other.feeCode) return false
        if (feeName != other.feeName) return false
        if (totalItineraryRebookAmount != other.totalItineraryRebookAmount) return false

        return true
    }

    /**
     * The hash folds the three fields with multiplier 31, with null counting as 0, and covers the
     * same fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = feeCode?.hashCode() ?: 0
        result = 31 * result + (feeName?.hashCode() ?: 0)
        result = 31 * result + (totalItineraryRebookAmount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RebookItem(feeCode=$feeCode, feeName=$feeName, totalItineraryRebookAmount=$totalItineraryRebookAmount)"
    }
}
