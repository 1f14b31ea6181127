/*
 * Holds fare amounts and a currency as a parcelable BaseItem. Three nullable doubles are written
 * as a presence flag followed by the value, with the currency string placed between them, and
 * createFromParcel must read them in exactly that order. Equality and hashing cover all four
 * fields.
 */
package com.prirezo.sdk.model.booking.confirm

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

class AppliedFareDetailsTypeItem(
    private val baseFare: Double? = null,
    private val displayFareAmount: Double? = null,
    private val currency: String? = null,
    private val appliedFare: Double? = null
) : BaseItem(), Parcelable {

    /**
     * A Parcel has no nullable double, so each one is preceded by an int flag, 0 for null and 1
     * for present; for example baseFare null with displayFareAmount 12.5 writes 0, then 1 and
     * 12.5, then the currency string.
     */
    override fun writeToParcel(dest: Parcel, parcelableFlags: Int) {
        if (baseFare == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(baseFare!!)
        }
        if (displayFareAmount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(displayFareAmount!!)
        }
        dest.writeString(currency)
        if (appliedFare == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(appliedFare!!)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppliedFareDetailsTypeItem?> =
            object : Parcelable.Creator<AppliedFareDetailsTypeItem?> {
                // Reads each flag first and reads a double only when the flag is non-zero,
                // matching the writes in writeToParcel; reading the value without its flag would
                // shift every later field.
                override fun createFromParcel(`in`: Parcel): AppliedFareDetailsTypeItem? {
                    return AppliedFareDetailsTypeItem(
                        if (`in`.readInt() == 0) null else `in`.readDouble(),
                        if (`in`.readInt() == 0) null else `in`.readDouble(),
                        `in`.readString(),
                        if (`in`.readInt() == 0) null else `in`.readDouble()
                    )
                }

                override fun newArray(size: Int): Array<AppliedFareDetailsTypeItem?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppliedFareDetailsTypeItem) return false

        if (baseFare != other.baseFare) return false
        if (displayFareAmount != other.displayFareAmount) return false
        if (currency != other.currency) return false
        if (appliedFare != other.appliedFare) return false

        return true
    }

    /**
     * Folds the four field hashes with the multiply-by-31 scheme, counting a null field as 0.
     */
    override fun hashCode(): Int {
        var result = baseFare?.hashCode() ?: 0
        result = 31 * result + (displayFareAmount?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (appliedFare?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AppliedFareDetailsTypeItem(baseFare=$baseFare, displayFareAmount=$displayFareAmount, currency=$currency, appliedFare=$appliedFare)"
    }

}
