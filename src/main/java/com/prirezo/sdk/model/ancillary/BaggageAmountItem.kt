/*
 * Carries per-flight baggage entries and an optional decimal place as a Parcelable so it can pass
 * between Android components. writeToParcel and CREATOR must stay in step, because both handle
 * flights first and then decimalPlace, each behind an int presence flag.
 */
package com.prirezo.sdk.model.ancillary

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

data class BaggageAmountItem(
    val flights: List<AncillaryBaggageItem>? = null,
    val decimalPlace: Int? = null
) : BaseItem(), Parcelable {
    override fun describeContents() =
        0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The 1 flag and then the count let the reader tell a null list from an empty one. For
        // example, two flights write 1, then 2, then two nested items.
        if (flights != null) {
            out.writeInt(1)
            out.writeInt(flights.size)
            flights.forEach { it.writeToParcel(out, flags) }
        } else {
            out.writeInt(0)
        }
        if (decimalPlace != null) {
            out.writeInt(1)
            out.writeInt(decimalPlace)
        } else {
            out.writeInt(0)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<BaggageAmountItem> {
            override fun createFromParcel(parcel: Parcel) =
                BaggageAmountItem(
                    if (parcel.readInt() == 0) null else {
                        // Reads back the count written after the flag and rebuilds each entry in
                        // the same order through the nested CREATOR.
                        val size = parcel.readInt()
                        ArrayList<AncillaryBaggageItem>(size).apply {
                            repeat(size) { add(AncillaryBaggageItem.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    if (parcel.readInt() != 0) parcel.readInt() else null
                )

            override fun newArray(size: Int) =
                arrayOfNulls<BaggageAmountItem>(size)
        }

    }
}
