/*
 * Holds one terms-and-conditions entry, an optional description and title, and makes it
 * Parcelable. writeToParcel writes des and then title, and Creator reads them back in that same
 * order, so the two must change together.
 */
package com.prirezo.sdk.model.booking.termCondition

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

data class TermConditionItem(
    val des: String? = null,
    val title: String? = null
) : BaseItem(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        with(parcel){
            writeString(des)
            writeString(title)
        }
    }

    class Creator : Parcelable.Creator<TermConditionItem> {
        override fun createFromParcel(parcel: Parcel): TermConditionItem {
            val des = parcel.readString()
            val title = parcel.readString()
            return TermConditionItem(des, title)
        }

        override fun newArray(size: Int): Array<TermConditionItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TermConditionItem> = Creator()
    }

}
