/*
 * Carries an error code and value as a Parcelable so they can travel between Android components.
 * The creator reads the two strings back in the same order that writeToParcel writes them.
 */
package com.prirezo.sdk.model.booking.searchflight

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

data class ErrorTypeItem(val errorCode: String? = null, val errorValue: String? = null): BaseItem(),
    Parcelable {
    companion object CREATOR : Parcelable.Creator<ErrorTypeItem> {
        override fun createFromParcel(parcel: Parcel): ErrorTypeItem {
            // The reads must follow the write order: code first, then value, or the two would
            // swap.
            val errorCode = parcel.readString()
            val errorValue = parcel.readString()
            return ErrorTypeItem(errorCode, errorValue)
        }

        override fun newArray(size: Int): Array<ErrorTypeItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errorCode)
        parcel.writeString(errorValue)
    }
}
