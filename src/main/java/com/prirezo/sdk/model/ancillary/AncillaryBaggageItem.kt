/*
 * Parcelable data item holding one flight segment's baggage options per guest, with origin,
 * destination, segment and segment group codes. writeToParcel and the Parcel constructor share one
 * field order: four strings, then the flagged guest list. Nested guests are written by their own
 * writeToParcel and read back through BaggageItem.CREATOR. CREATOR lets Android rebuild the item
 * from a Parcel.
 */
package com.prirezo.sdk.model.ancillary

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

data class AncillaryBaggageItem(
    private val originCode: String? = null,
    private val destinationCode: String? = null,
    val segmentId: String? = null,
    private val segmentGroupId: String? = null,
    val guests: List<BaggageItem>? = null
) : BaseItem(), Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them, so adding or reordering a field
     * means changing both.
     */
    constructor(source: android.os.Parcel) : this(
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    // A presence flag precedes the size and the items of the nullable list
    if (source.readInt() == 0) null else List(source.readInt()) { BaggageItem.CREATOR.createFromParcel(source) }
    )

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
        writeString(originCode)
        writeString(destinationCode)
        writeString(segmentId)
        writeString(segmentGroupId)
        // Copying to a local lets the null check smart-cast the list for size and iteration.
        val guests = guests
        if (guests == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size is written before the items so the reader knows how many guests to read,
            // for example 2 then two guest records.
            writeInt(guests.size)
            guests.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AncillaryBaggageItem> = object : Parcelable.Creator<AncillaryBaggageItem> {
            override fun createFromParcel(source: Parcel): AncillaryBaggageItem = AncillaryBaggageItem(source)
            override fun newArray(size: Int): Array<AncillaryBaggageItem?> = arrayOfNulls(size)
        }
    }
}
