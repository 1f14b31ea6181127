/*
 * Holds one buy-point package's settings as nullable fields and lets Android pass it between
 * components as a Parcelable. writeToParcel flattens the fields into a Parcel, and the nested
 * Creator rebuilds an item by reading them back in exactly the same order. The companion CREATOR
 * exposes that Creator to the framework and to BuyPointRateItem, which embeds this item in its own
 * parcel. getTotalBonus is the only computation; everything else is data and serialization.
 */
package com.prirezo.sdk.model.topup

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

/**
 * All fields default to null, so the mapper may leave any of them unset; the private fields are
 * still written to and restored from the parcel.
 */
class BuyPointItem(
    private val activityType: String? = null,
    private val packageUnit: Int? = null,
    val unit: String? = null,
    val bonusUnit: Int? = null,
    private val qualifyingUnit: Int? = null,
    val vat: Int? = null,
    val minBuyPoint: Int? = null,
    val maxBuyPoint: Int? = null,
    val distancePackage: Int? = null
) : BaseItem(), Parcelable {
    /**
     * Multiplies buyPoint by bonusUnit when bonusUnit is set, e.g. buyPoint 10.0 with bonusUnit 3
     * gives 30.0; with bonusUnit null the input 10.0 is returned unchanged.
     */
    fun getTotalBonus(buyPoint: Double) = bonusUnit?.let { buyPoint.times(it) } ?: buyPoint

    /**
     * The write order here is the parcel layout; createFromParcel reads positionally, so
     * reordering or adding a field must be mirrored there or every later value shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Optional ints are written as 0 for null, otherwise 1 followed by the value
        parcel.writeString(activityType)
        if (packageUnit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(packageUnit)
        }
        // unit is a string and is written without a flag, because writeString already handles
        // null; it sits between packageUnit and bonusUnit in the layout.
        parcel.writeString(unit)
        if (bonusUnit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bonusUnit)
        }
        if (qualifyingUnit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(qualifyingUnit)
        }
        if (vat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vat)
        }
        if (minBuyPoint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minBuyPoint)
        }
        if (maxBuyPoint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxBuyPoint)
        }
        if (distancePackage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(distancePackage)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BuyPointItem> {
        override fun createFromParcel(parcel: Parcel): BuyPointItem {
            // Each nullable int reads its flag first and reads the value only when the flag is
            // non-zero, which consumes exactly what the writer put down; arguments follow
            // constructor order, matching the write order.
            return BuyPointItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        /**
         * Called by the framework when unparcelling arrays; the slots start as null and are filled
         * afterwards.
         */
        override fun newArray(size: Int): Array<BuyPointItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyPointItem> = Creator()
    }

}
