/*
 * Describes one calendar cell with solar and lunar day, month, year and selection state, and lets
 * Android move it as a Parcelable. writeToParcel and the parcel constructor handle the twelve
 * fields in the same order, so the two must change together.
 */
package com.prirezo.app.model.wallet

import android.os.Parcel
import android.os.Parcelable

class CalendarItem(
    val index: Int,
    val id: Int,
    var status: Int,
    val solarDay: Int,
    val lunarDay: String?,
    val monthStr: String?,
    val monthInt: Int,
    val year: Int,
    val monthYear: String?,
    val dateTime: String?,
    var isSelected: Boolean,
    var typeBorder: Int
) : Parcelable {
    /**
     * isSelected is read back from a byte: any nonzero value becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeInt(id)
        parcel.writeInt(status)
        parcel.writeInt(solarDay)
        parcel.writeString(lunarDay)
        parcel.writeString(monthStr)
        parcel.writeInt(monthInt)
        parcel.writeInt(year)
        parcel.writeString(monthYear)
        parcel.writeString(dateTime)
        // The Boolean is stored as one byte, 1 for true and 0 for false, which the constructor
        // turns back into a Boolean.
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeInt(typeBorder)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which Android needs
     * in order to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<CalendarItem> {
        override fun createFromParcel(parcel: Parcel): CalendarItem {
            return CalendarItem(parcel)
        }

        override fun newArray(size: Int): Array<CalendarItem?> {
            return arrayOfNulls(size)
        }
    }
}
