/*
 * Holds a lounge selection status, an optional SSR id and optional fee details, and lets Android
 * write it to a Parcel and rebuild it.
 */
package com.prirezo.sdk.model.ancillary

import android.os.Parcel
import android.os.Parcelable
import ancillary2.SelectionStatus
import app.base.BaseItem

data class LoungeItem(
    val loungeType: SelectionStatus = SelectionStatus.IS_NOT_SELECTED,
    val ssrId: String? = null,
    val feeInformation: FeeInformationItem? = null
) : BaseItem(), Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them. The status is stored by its
     * enum name, so a null or unknown name throws here instead of producing an item.
     */
    constructor(parcel: Parcel) : this(
        SelectionStatus.valueOf(parcel.readString()!!),
        parcel.readString(),
        if (parcel.readInt() == 0) null else FeeInformationItem.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loungeType.name)
        parcel.writeString(ssrId)
        // A 0 or 1 flag goes before the fee so the reader knows whether a FeeInformationItem
        // follows.
        if (feeInformation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            feeInformation.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoungeItem> {
        override fun createFromParcel(parcel: Parcel): LoungeItem {
            return LoungeItem(parcel)
        }

        override fun newArray(size: Int): Array<LoungeItem?> {
            return arrayOfNulls(size)
        }
    }
}
