/*
 * Holds one point activity as seven nullable strings and parcels them for Android. writeToParcel
 * and the Creator both follow the constructor's parameter order, and the parcel depends on that
 * because it stores values without names.
 */
package com.prirezo.sdk.model.myactivities

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

class PointTypeDetailItem(
        val activityType: String? = null,
        private val activityDate: String? = null,
        val locationActivityDate: String? = null,
        val activityDescription: String? = null,
        val activityReferenceNumber: String? = null,
        val pointValue: String? = null,
        val balance: String? = null
) : BaseItem(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel.writeString accepts null and readString returns null for it, so absent fields
        // survive the round trip.
        dest.writeString(activityType)
        dest.writeString(activityDate)
        dest.writeString(locationActivityDate)
        dest.writeString(activityDescription)
        dest.writeString(activityReferenceNumber)
        dest.writeString(pointValue)
        dest.writeString(balance)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<PointTypeDetailItem> {
        /**
         * Values are read by position, so adding, removing or reordering a field means changing
         * writeToParcel, this list and the constructor together.
         */
        override fun createFromParcel(src: Parcel) = PointTypeDetailItem(
                src.readString(),
                src.readString(),
                src.readString(),
                src.readString(),
                src.readString(),
                src.readString(),
                src.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<PointTypeDetailItem>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointTypeDetailItem> = Creator()
    }
}
