/*
 * An aircraft option in the flight filter: its type, its display name and whether the user has
 * selected it. It is written to a parcel as two strings and an int.
 */
package com.prirezo.sdk.model.booking.filter

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

data class PlaneItem(
        val aircraftType:String?=null,
        val aircraftName:String?=null,
        var aircraftSelect:Boolean=false
):BaseItem(),Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aircraftType)
        parcel.writeString(aircraftName)
        // The flag is stored as an int; on reading, any nonzero value counts as true.
        parcel.writeInt(if (aircraftSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaneItem> {
        override fun createFromParcel(parcel: Parcel): PlaneItem {
            return PlaneItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()!=0
            )
        }

        override fun newArray(size: Int): Array<PlaneItem?> {
            return arrayOfNulls(size)
        }
    }

}
