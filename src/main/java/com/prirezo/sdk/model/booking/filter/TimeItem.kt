/*
 * A departure or arrival time slot option in the flight filter, with a start, an end, a note, a
 * selection flag and a nullable other flag. The nullable Boolean needs a presence marker in the
 * parcel.
 */
package com.prirezo.sdk.model.booking.filter

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

data class TimeItem(
        val timeStart:String?=null,
        val timeEnd:String?=null,
        val timeNote:String?=null,
        var timeSelect:Boolean=false,
        val other: Boolean?=false
):BaseItem(),Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(timeStart)
            writeString(timeEnd)
            writeString(timeNote)
            writeInt(if (timeSelect) 1 else 0)
            // The presence marker comes before the value. null writes only 0, true writes 1 then
            // 1, and false writes 1 then 0.
            writeInt(other?.let { 1 }?: 0)
            other?.apply {
                writeInt(if (this) 1 else 0)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeItem> {
        override fun createFromParcel(parcel: Parcel): TimeItem {
            return TimeItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()!=0,
                    parcel.readInt().let {
                        // The value int is read only when the marker is nonzero, which keeps the
                        // reader in step with the writer.
                        if (it==0)
                            null
                        else
                            parcel.readInt()!=0
                    }
            )
        }

        override fun newArray(size: Int): Array<TimeItem?> {
            return arrayOfNulls(size)
        }
    }


}
