/*
 * Holds the user's flight filter choices (aircraft, transit options, departure and arrival time
 * slots and a time type string) as a Parcelable so they can be passed between Android components.
 * writeToParcel and CREATOR.createFromParcel must keep the same order: plane, transit, departure
 * and arrival lists, then typeTime. Each list element is written by its own item's writeToParcel
 * and read back by that item's CREATOR. Changing an item class's parcel layout therefore changes
 * this class's layout too.
 */
package com.prirezo.sdk.model.booking.filter

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

data class FilterItem(
        var lstPlane: List<PlaneItem>?=emptyList(),
        var lstTransit: List<TransitItem>?=emptyList(),
        var lstDepartureTime: List<TimeItem>?=emptyList(),
        var lstArrivalTime: List<TimeItem>?=emptyList(),
        var typeTime:String?="") :
        BaseItem(), Parcelable {

    // The setters in the form FragmentClickListener's filter case calls them
    @JvmName("putLstPlane") fun setLstPlane(value: List<PlaneItem>?) { lstPlane = value }
    /**
     * JvmName is needed because each var property already has a JVM setter with this exact
     * signature. Java callers see these methods as putLst… and putTypeTime, while Kotlin callers
     * use the set… names.
     */
    @JvmName("putLstTransit") fun setLstTransit(value: List<TransitItem>?) { lstTransit = value }
    @JvmName("putLstDepartureTime") fun setLstDepartureTime(value: List<TimeItem>?) { lstDepartureTime = value }
    @JvmName("putLstArrivalTime") fun setLstArrivalTime(value: List<TimeItem>?) { lstArrivalTime = value }
    @JvmName("putTypeTime") fun setTypeTime(value: String?) { typeTime = value }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Each list is written as 0 when null, else as 1, its size and its items
            lstPlane?.let { list ->
                writeInt(1)
                // The size goes before the items so the reader can size its list and loop exactly
                // that many times. An empty list writes 1 then 0, so it comes back as an empty
                // list, not null. For example, two planes write 1, 2, then each plane's fields in
                // turn.
                writeInt(list.size)
                list.forEach { it.writeToParcel(this, flags) }
            } ?: writeInt(0)
            lstTransit?.let { list ->
                writeInt(1)
                writeInt(list.size)
                list.forEach { it.writeToParcel(this, flags) }
            } ?: writeInt(0)
            lstDepartureTime?.let { list ->
                writeInt(1)
                writeInt(list.size)
                list.forEach { it.writeToParcel(this, flags) }
            } ?: writeInt(0)
            lstArrivalTime?.let { list ->
                writeInt(1)
                writeInt(list.size)
                list.forEach { it.writeToParcel(this, flags) }
            } ?: writeInt(0)
            // typeTime goes last; writeString also accepts null.
            writeString(typeTime)
        }

    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Java a static CREATOR field, which Android needs to
     * rebuild a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<FilterItem> {
        override fun createFromParcel(parcel: Parcel): FilterItem {
            // A leading 0 gives null, so a null list and an empty list stay distinct after the
            // round trip.
            val lstPlane = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<PlaneItem>(size).apply {
                    repeat(size) { add(PlaneItem.CREATOR.createFromParcel(parcel)) }
                }
            }
            val lstTransit = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<TransitItem>(size).apply {
                    repeat(size) { add(TransitItem.CREATOR.createFromParcel(parcel)) }
                }
            }
            val lstDepartureTime = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<TimeItem>(size).apply {
                    repeat(size) { add(TimeItem.CREATOR.createFromParcel(parcel)) }
                }
            }
            val lstArrivalTime = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<TimeItem>(size).apply {
                    repeat(size) { add(TimeItem.CREATOR.createFromParcel(parcel)) }
                }
            }
            // readString must run after all four lists so it reads the last value written.
            return FilterItem(lstPlane, lstTransit, lstDepartureTime, lstArrivalTime, parcel.readString())
        }

        override fun newArray(size: Int): Array<FilterItem?> {
            return arrayOfNulls(size)
        }
    }

}
