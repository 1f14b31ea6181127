/*
 * Holds one passenger's check-in state for a flight segment group, with optional seat and element
 * lists, and turns it into an Android Parcel and back. writeToParcel and Creator.createFromParcel
 * must handle fields in the same order: three strings, the seat list, the string list, then the
 * element-info list. Each nested list starts with a presence flag and a count, so null and empty
 * lists come back as different values.
 */
package com.prirezo.sdk.model.pnr

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

data class CheckInItem(
        val paxId: String? = null,
        val flightSegmentGroupId: String? = null,
        val status: String? = null,
        val seatInfoItems: List<SeatInfoItem>? = null,
        val elements: List<String>? = null,
        val elementsInfo: List<ElementInfoItem>? = null
) : BaseItem(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckInItem> = CheckInItem.Creator()
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(paxId);
        out.writeString(flightSegmentGroupId);
        out.writeString(status);
        // A null list writes only 0. A list of two seats writes 1, then 2, then each seat's own
        // payload. An empty list writes 1, 0 and reads back as empty, not null.
        if (seatInfoItems == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1); out.writeInt(seatInfoItems.size); for (item in seatInfoItems) {
                item.writeToParcel(out, flags);
            }
        }
        // writeStringList records null by itself and createStringArrayList reads it back, so no
        // flag is written here.
        out.writeStringList(elements)
        if (elementsInfo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1); out.writeInt(elementsInfo.size); for (item in elementsInfo) {
                item.writeToParcel(out, flags);
            }
        }
    }

    class Creator : Parcelable.Creator<CheckInItem> {

        override fun createFromParcel(parcel: Parcel): CheckInItem {
            var size: Int
            var seatInfoItems: java.util.ArrayList<SeatInfoItem>? = null;
            var elements: java.util.ArrayList<String>? = null;
            var elementsInfo: java.util.ArrayList<ElementInfoItem>? = null;
            var paxId = parcel.readString()
            var flightSegmentGroupId = parcel.readString()
            var status = parcel.readString()
            // A zero flag leaves seatInfoItems null and reads nothing more; otherwise the count
            // sets how many seat payloads are read.
            if (parcel.readInt() != 0) {
                size = parcel.readInt()
                var list = ArrayList<SeatInfoItem>(size)
                var i = 0;
                while (i != size) {
                    list.add(parcelableCreator<SeatInfoItem>().createFromParcel(parcel)); i++
                }
                seatInfoItems = list;
            }
            elements = parcel.createStringArrayList()
            if (parcel.readInt() != 0) {
                size = parcel.readInt()
                var list = ArrayList<ElementInfoItem>(size)
                var i = 0;
                while (i != size) {
                    list.add(ElementInfoItem.CREATOR.createFromParcel(parcel)); i++
                }
                elementsInfo = list;
            }
            return CheckInItem(paxId,
                    flightSegmentGroupId,
                    status,
                    seatInfoItems,
                    elements,
                    elementsInfo)
        }

        override fun newArray(size: Int): Array<CheckInItem?> {
            return arrayOfNulls(size);
        }
    }
}
