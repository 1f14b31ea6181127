/*
 * A transit option in the flight filter, with a nullable number, a name and a selection flag. It
 * is parcelled with a presence marker for the number.
 */
package com.prirezo.sdk.model.booking.filter

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

data class TransitItem(
        val transitNumber:Int?=null,
        val transitName:String?=null,
        var transitSelect:Boolean=false
):BaseItem(),Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
       // transitNumber 2 writes 1 then 2, while null writes only 0 and no value follows.
       parcel.writeInt(transitNumber?.let { 1 }?: 0)
        transitNumber?.run {
            parcel.writeInt(this)
        }
        parcel.writeString(transitName)
        // The selection flag is written last, as 1 or 0.
        parcel.writeInt(if (transitSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransitItem> {
        override fun createFromParcel(parcel: Parcel): TransitItem {
            return TransitItem(
                    parcel.readInt().let {
                        // The number is read only after a nonzero marker, so transitName is read
                        // from the right position.
                        if (it==0) null
                        else
                        parcel.readInt()
                    },
                parcel.readString(),
                parcel.readInt()!=0
            )
        }

        override fun newArray(size: Int): Array<TransitItem?> {
            return arrayOfNulls(size)
        }
    }

}
