/*
 * Pairs two suggestion ids with an optional nested DataLorneToItem and parcels them in a fixed
 * order: zodiacSuggestId, a presence flag with the nested data, then heroScopeSuggestId. equals,
 * hashCode and toString are all built from those same three fields.
 */
package com.prirezo.sdk.model.profile

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

class LorneToItem(
    val zodiacSuggestId: String? = null,
    val data: DataLorneToItem? = null,
    val heroScopeSuggestId: String? = null,
): BaseItem(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(zodiacSuggestId)
        // The nested data is written inline after flag 1, and Creator hands the same position to
        // DataLorneToItem.CREATOR; that reader must consume exactly what this wrote, or
        // heroScopeSuggestId is read from the wrong place.
        data.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(heroScopeSuggestId)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LorneToItem) return false
        if (zodiacSuggestId != other.zodiacSuggestId) return false
        if (data != other.data) return false
        if (heroScopeSuggestId != other.heroScopeSuggestId) return false
        return true
    }

    override fun hashCode(): Int {
        // Computes (h(zodiac) * 31 + h(data)) * 31 + h(heroScope), with 0 for each null; all three
        // null gives 0.
        var result = (zodiacSuggestId?.hashCode() ?: 0) * 31
        result = (result + (data?.hashCode() ?: 0)) * 31
        return result + (heroScopeSuggestId?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "LorneToItem(zodiacSuggestId=$zodiacSuggestId, data=$data, heroScopeSuggestId=$heroScopeSuggestId)"

    class Creator : Parcelable.Creator<LorneToItem> {
        override fun createFromParcel(source: Parcel): LorneToItem = LorneToItem(
            source.readString(),
            if (source.readInt() == 0) null else DataLorneToItem.CREATOR.createFromParcel(source),
            source.readString(),
        )

        override fun newArray(size: Int): Array<LorneToItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LorneToItem> = Creator()
    }
}
