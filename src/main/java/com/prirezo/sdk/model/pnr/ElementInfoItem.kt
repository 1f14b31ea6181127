/*
 * A parcelable pair of flight and element IDs, used in CheckInItem.elementsInfo. It writes
 * flightId and then elementId, and Creator reads them back in that same order.
 */
package com.prirezo.sdk.model.pnr

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

data class ElementInfoItem(
        val flightId: String? = null,
        val elementId: String? = null
) : BaseItem(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ElementInfoItem> = ElementInfoItem.Creator()
    }

    override fun describeContents(): Int {
        return 0;
    }

    /**
     * writeString accepts null, so either ID may be absent. A new field must be added at the same
     * position here and in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(flightId)
        out.writeString(elementId)
    }

    class Creator : Parcelable.Creator<ElementInfoItem> {

        override fun createFromParcel(parcel: Parcel): ElementInfoItem {
            var flightId = parcel.readString()
            var elementId = parcel.readString()
            return ElementInfoItem(flightId, elementId)
        }

        override fun newArray(size: Int): Array<ElementInfoItem?> {
            return arrayOfNulls(size);
        }
    }
}
