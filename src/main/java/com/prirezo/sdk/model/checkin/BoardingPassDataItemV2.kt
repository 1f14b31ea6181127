/*
 * Wraps a list of boarding-pass items so the whole list can be parceled as one value. The layout
 * is an item count followed by each item's own fields, written by the item's writeToParcel and
 * read back through BoardingPassItemV2.CREATOR.
 */
package com.prirezo.sdk.model.checkin

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

data class BoardingPassDataItemV2(
    val data: List<BoardingPassItemV2>
) : BaseItem(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        with(parcel){
            // The count goes first because the items carry no end marker, and the reader relies on
            // it to know how many items to read.
            writeInt(data.size)
            data.forEach {
                it.writeToParcel(parcel, i)
            }
        }
    }

    class Creator : Parcelable.Creator<BoardingPassDataItemV2> {
        override fun createFromParcel(parcel: Parcel): BoardingPassDataItemV2 {
            val length = parcel.readInt()
            val list = ArrayList<BoardingPassItemV2>(length)
            var i = 0
            // Each call reads one item into the list and returns the next index
            while (i != length) {
                list.add(BoardingPassItemV2.CREATOR.createFromParcel(parcel)); i++
            }
            return BoardingPassDataItemV2(list)
        }

        override fun newArray(size: Int): Array<BoardingPassDataItemV2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoardingPassDataItemV2> = Creator()
    }
}
