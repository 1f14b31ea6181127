/*
 * Carries a member number and two optional lists of point-activity items, and moves them across
 * Android Parcels. writeToParcel flattens the object into a fixed sequence, and
 * Creator.createFromParcel must read that sequence back in exactly the same order. Each list item
 * is written by PointTypeDetailItem.writeToParcel and read back by PointTypeDetailItem.CREATOR.
 */
package com.prirezo.sdk.model.myactivities

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

class ActivityDetailItem(
        private val memberNumber: String? = null,
        val bonusPointTypeItems: List<PointTypeDetailItem>? = null,
        val qualifyingPointTypeItems: List<PointTypeDetailItem>? = null
) : BaseItem(), Parcelable {

    // A null list is written as 0; otherwise the list header and its items follow.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(memberNumber)
        // For example, two bonus items and no qualifying list are written as memberNumber, 1, 2,
        // item, item, 0.
        if (bonusPointTypeItems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1); dest.writeInt(bonusPointTypeItems.size); val iterator = bonusPointTypeItems.iterator()
            while (iterator.hasNext()) {
                iterator.next().writeToParcel(dest, flags)
            }
        }
        if (qualifyingPointTypeItems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1); dest.writeInt(qualifyingPointTypeItems.size); val iterator = qualifyingPointTypeItems.iterator()
            while (iterator.hasNext()) {
                iterator.next().writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<ActivityDetailItem> {
        override fun createFromParcel(src: Parcel): ActivityDetailItem {
            val memberNumber = src.readString()
            var bonusPointTypeItems: ArrayList<PointTypeDetailItem>? = null
            // Any nonzero flag means a list follows. An empty list was written as 1 then 0, so it
            // comes back as an empty list, not null.
            if (src.readInt() != 0) {
                val size = src.readInt()
                val items = ArrayList<PointTypeDetailItem>(size)
                // Each step reads one item into the list and returns the next index.
                var index = 0
                while (index != size) {
                    items.add(PointTypeDetailItem.CREATOR.createFromParcel(src)); index++
                }
                bonusPointTypeItems = items
            }
            var qualifyingPointTypeItems: ArrayList<PointTypeDetailItem>? = null
            // This is read strictly after the whole bonus list, because the parcel holds no
            // offsets to jump between sections.
            if (src.readInt() != 0) {
                val size = src.readInt()
                val items = ArrayList<PointTypeDetailItem>(size)
                var index = 0
                while (index != size) {
                    items.add(PointTypeDetailItem.CREATOR.createFromParcel(src)); index++
                }
                qualifyingPointTypeItems = items
            }
            return ActivityDetailItem(memberNumber, bonusPointTypeItems, qualifyingPointTypeItems)
        }

        override fun newArray(size: Int) = arrayOfNulls<ActivityDetailItem>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityDetailItem> = Creator()
    }
}
