package com.prirezo.sdk.model.profile

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

class DataLorneToItem(
    val suggestHeroScopeList: List<SuggestLorneToItem>? = null,
    val suggestZodiacList: List<SuggestLorneToItem>? = null,

    ): BaseItem(), Parcelable {

    // Each list is written as a presence flag, its size, then its items
    override fun writeToParcel(dest: Parcel, flags: Int) {
        suggestHeroScopeList.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                // The reader relies on this count to know how many items follow, because items
                // carry no end marker.
                dest.writeInt(it.size)
                for (item in it) {
                    item.writeToParcel(dest, flags)
                }
            }
        }
        suggestZodiacList.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                for (item in it) {
                    item.writeToParcel(dest, flags)
                }
            }
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<DataLorneToItem> {
        /**
         * The two lists are read in write order, heroscope and then zodiac. A zero flag gives
         * null, which differs from an empty list; an empty list arrives as flag 1 with size 0.
         * Each item is read through SuggestLorneToItem.CREATOR, which must mirror that item's
         * writeToParcel.
         */
        override fun createFromParcel(source: Parcel): DataLorneToItem {
            var suggestHeroScopeList: ArrayList<SuggestLorneToItem>? = null
            if (source.readInt() != 0) {
                val size = source.readInt()
                suggestHeroScopeList = ArrayList(size)
                var index = 0
                // Runs exactly size times, so a size of 0 yields an empty, non-null list.
                while (index != size) {
                    suggestHeroScopeList.add(parcelableCreator<SuggestLorneToItem>().createFromParcel(source))
                    index++
                }
            }
            var suggestZodiacList: ArrayList<SuggestLorneToItem>? = null
            if (source.readInt() != 0) {
                val size = source.readInt()
                suggestZodiacList = ArrayList(size)
                var index = 0
                while (index != size) {
                    suggestZodiacList.add(parcelableCreator<SuggestLorneToItem>().createFromParcel(source))
                    index++
                }
            }
            return DataLorneToItem(suggestHeroScopeList, suggestZodiacList)
        }

        override fun newArray(size: Int): Array<DataLorneToItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataLorneToItem> = Creator()
    }
}
