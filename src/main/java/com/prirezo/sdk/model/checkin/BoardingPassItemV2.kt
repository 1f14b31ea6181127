/*
 * Carries a check-in boarding-pass response (result, element strings, document type and URL, and a
 * list of per-passenger passes) between Android components through a Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep exactly the same field order, because a Parcel holds no field
 * names. Each nested pass is written and read by BoardingPassInfoItemV2's own writeToParcel and
 * CREATOR.
 */
package com.prirezo.sdk.model.checkin

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

/**
 * boardingPasses defaults to an empty list but may still be null, and the parcel format keeps
 * those two cases apart.
 */
data class BoardingPassItemV2(val result: String? = null, val element: List<String>? = null, val documentType: String? = null,
                              val documentUrl: String? = null, val boardingPasses: List<BoardingPassInfoItemV2>? = emptyList()) : BaseItem(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(result)
        // A null list is written as a marker that createStringArrayList reads back as null, so
        // element stays null after the round trip.
        parcel.writeStringList(element)
        parcel.writeString(documentType)
        parcel.writeString(documentUrl)
        // Presence flag, then size, then the items themselves
        if (boardingPasses == null) {
            // A single 0 with no size marks a null list. An empty list is written as 1 then 0
            // instead, so it comes back as an empty list rather than null.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(boardingPasses.size)
            for (item in boardingPasses) {
                // Items follow one another with no separators, so the reader must call
                // BoardingPassInfoItemV2.CREATOR once per counted item in the same order.
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BoardingPassItemV2> {
        override fun createFromParcel(parcel: Parcel): BoardingPassItemV2 {
            val result = parcel.readString()
            val element = parcel.createStringArrayList()
            val documentType = parcel.readString()
            val documentUrl = parcel.readString()
            val boardingPasses: ArrayList<BoardingPassInfoItemV2>?
            if (parcel.readInt() == 0) {
                boardingPasses = null
            } else {
                val size = parcel.readInt()
                boardingPasses = ArrayList(size)
                // For example, flag 1 and size 2 read two passes in a row. Any other data read
                // after this point would start straight after the second pass.
                repeat(size) {
                    boardingPasses.add(BoardingPassInfoItemV2.CREATOR.createFromParcel(parcel))
                }
            }
            return BoardingPassItemV2(result, element, documentType, documentUrl, boardingPasses)
        }

        override fun newArray(size: Int): Array<BoardingPassItemV2?> {
            return arrayOfNulls(size)
        }
    }
}
