/*
 * Holds whether online check-in is allowed, with reasons, error details and open and closing times
 * kept as strings. It flattens these to a Parcel in the same field order that CREATOR reads them
 * back.
 */
package com.prirezo.sdk.model.pnr

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

data class CheckInInfoItem constructor(
    val isOnlineCheckInAllow: Boolean? = null,
    private val onlineCheckInErrorCode: String? = null,
    val reason: List<String>? = null,
    private val closingDateAndTime: String? = null,
    private val openDateAndTime: String? = null,
    private val onlineCheckInErrorMessage: String? = null
) : BaseItem(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The inner writeInt(1) runs while the outer call's argument is evaluated. A present value
        // is therefore written as 1 followed by 1 or 0 (true gives 1, 1), and null is written as a
        // single 0.
        parcel.writeInt(if (isOnlineCheckInAllow == null) 0 else {
            parcel.writeInt(1)
            if (isOnlineCheckInAllow) 1 else 0
        })
        parcel.writeString(onlineCheckInErrorCode)
        // A null list survives the round trip as null through createStringArrayList.
        parcel.writeStringList(reason)
        parcel.writeString(closingDateAndTime)
        parcel.writeString(openDateAndTime)
        parcel.writeString(onlineCheckInErrorMessage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckInInfoItem> = object : Parcelable.Creator<CheckInInfoItem> {
            override fun createFromParcel(parcel: Parcel): CheckInInfoItem =
                CheckInInfoItem(isOnlineCheckInAllow = if (parcel.readInt() == 0) null else parcel.readInt() != 0, onlineCheckInErrorCode = parcel.readString(), reason = parcel.createStringArrayList(), closingDateAndTime = parcel.readString(), openDateAndTime = parcel.readString(), onlineCheckInErrorMessage = parcel.readString())

            override fun newArray(size: Int): Array<CheckInInfoItem?> = arrayOfNulls(size)
        }
    }

}
