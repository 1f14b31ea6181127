/*
 * Parcelable data item for one flight's saleable ancillaries: route codes, city names, a flight
 * id, a SaleableItem list and a NorviNex flag. writeToParcel and the Parcel constructor share one
 * field order. Nested items are written by their own writeToParcel and read through
 * SaleableItem.CREATOR, and CREATOR lets Android rebuild instances.
 */
package com.prirezo.sdk.model.ancillary

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

data class AncillarySaleableItem(
    val originCode: String? = null,
    val destinationCode: String? = null,
    var departureCityName: String? = null,
    var arrivalCityName: String? = null,
    private val flightId: String? = null,
    var saleableList: List<SaleableItem>? = null,
    var isNorviNex: Boolean = false
) : BaseItem(), Parcelable {
    /**
     * Must mirror writeToParcel exactly: five strings, the flagged list, then the isNorviNex
     * int.
     */
    constructor(source: android.os.Parcel) : this(
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    // A presence flag precedes the size and the items of the nullable list
    if (source.readInt() == 0) null else List(source.readInt()) { SaleableItem.CREATOR.createFromParcel(source) },
    source.readInt() != 0
    )

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
        writeString(originCode)
        writeString(destinationCode)
        writeString(departureCityName)
        writeString(arrivalCityName)
        writeString(flightId)
        // saleableList is a var, so it has to be copied to a local before the null check can
        // smart-cast it.
        val saleableList = saleableList
        if (saleableList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(saleableList.size)
            saleableList.forEach { it.writeToParcel(this, flags) }
        }
        // The Boolean is stored as an int, 1 or 0, and the constructor reads any nonzero value
        // back as true.
        writeInt((if (isNorviNex) 1 else 0))
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AncillarySaleableItem> = object : Parcelable.Creator<AncillarySaleableItem> {
            override fun createFromParcel(source: Parcel): AncillarySaleableItem = AncillarySaleableItem(source)
            override fun newArray(size: Int): Array<AncillarySaleableItem?> = arrayOfNulls(size)
        }
    }
}
