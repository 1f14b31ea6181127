/*
 * Wraps an optional list of amount detail lines and parcels it as a flag, a count and then the
 * items in order. Each item is written and read by AmountDetailChildItem's own Parcel methods.
 * equals and hashCode depend only on the list, so two wrappers holding equal lists compare equal.
 */
package com.prirezo.sdk.model.normalbook.amountdetail

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

data class AmountDetailParentItem(

    val informationList: List<AmountDetailChildItem>? = null

) : BaseItem(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null list writes a single 0 and stops, so the reader sees 0 and builds a wrapper with a
     * null list. An empty list writes 1 and then 0, and it reads back as an empty list.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        val informationList = informationList
        if (informationList == null) {
            out.writeInt(0)
            return
        }
        // presence flag, then size, then each item
        out.writeInt(1)
        out.writeInt(informationList.size)
        val iterator = informationList.iterator()
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(out, flags)
        }
    }

    /**
     * A null list hashes to 0, which agrees with equals treating two null lists as equal.
     */
    override fun hashCode(): Int {
        return informationList?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmountDetailParentItem) return false

        return informationList == other.informationList
    }

    companion object CREATOR : Parcelable.Creator<AmountDetailParentItem> {
        override fun createFromParcel(parcel: Parcel): AmountDetailParentItem {
            return AmountDetailParentItem(
                if (parcel.readInt() == 0) null else {
                    // Example: a list of two items was written as 1, 2 and then the two items'
                    // fields. Here the count 2 sizes the ArrayList, and the loop calls the child
                    // creator twice, with each call consuming exactly one item's fields.
                    val readInt = parcel.readInt()
                    val arrayList = ArrayList<AmountDetailChildItem>(readInt)
                    var i = 0
                    while (i != readInt) {
                        arrayList.add(AmountDetailChildItem.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    arrayList
                }
            )
        }

        override fun newArray(size: Int): Array<AmountDetailParentItem?> {
            return arrayOfNulls(size)
        }
    }
}
