/*
 * Carries one fare-rule appendix entry between Android components through a hand-written
 * writeToParcel and CREATOR pair.
 */
package com.prirezo.sdk.model.booking.farerule

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

data class AppendixItem(
    val star: String? = null,
    var starHiden: String? = null,
    val content: String? = null
) : BaseItem(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(star)
            writeString(starHiden)
            writeString(content)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AppendixItem> {
        /**
         * Reads the three strings in the same order writeToParcel writes them; reordering either
         * side would swap fields after unparceling.
         */
        override fun createFromParcel(parcel: Parcel) = AppendixItem(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<AppendixItem?> = arrayOfNulls(size)
    }
}
