/*
 * Holds one guest's id, type and per-guest baggage list as a Parcelable. Fields are written and
 * read in the order guestId, baggagePerGuests, guestType, so writeToParcel and CREATOR must change
 * together.
 */
package com.prirezo.sdk.model.ancillary

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

data class BaggageItem(
    val guestId: String? = null,
    val baggagePerGuests: List<BaggagePerGuestItem>? = null,
    val guestType: String? = null
) : BaseItem(), Parcelable {
    override fun describeContents() =
        0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(guestId)
        // The leading 1 or 0 flag keeps a null list distinct from an empty one. A list of three
        // writes 1, then 3, then three nested items.
        if (baggagePerGuests != null) {
            out.writeInt(1)
            out.writeInt(baggagePerGuests.size)
            baggagePerGuests.forEach { it.writeToParcel(out, flags) }
        } else {
            out.writeInt(0)
        }
        out.writeString(guestType)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<BaggageItem> {
            override fun createFromParcel(parcel: Parcel) =
                BaggageItem(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        // The size is read only after a nonzero flag, and then each entry is
                        // rebuilt by the nested CREATOR.
                        val size = parcel.readInt()
                        ArrayList<BaggagePerGuestItem>(size).apply {
                            repeat(size) { add(BaggagePerGuestItem.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    parcel.readString()
                )

            override fun newArray(size: Int) =
                arrayOfNulls<BaggageItem>(size)
        }

    }
}
