/*
 * Describes one seat-map seat for presentation: its labels, grid position, note, travelers with
 * their prices and availability, and the current choice state. Each per-traveler query uses the
 * first traveler whose id equals the given id. writeToParcel and the private Parcel constructor
 * are a hand-written pair that must keep the same field order, using int flags for the nullable
 * list and enum.
 */
package com.prirezo.sdk.model.seat

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.prirezo.sdk.model.seat.seatmap.ElementItem
import com.prirezo.sdk.model.seat.seatmap.SeatType

data class SeatDetailItem(
        val icons: List<String> = emptyList(),
        val color: String = "",
        val externalRow: String = "",
        val externalColumn: String = "",
        val internalRow: Int = -1,
        val internalColumn: Int = -1,
        val note: String = "",
        val ssrId: String? = null,
        val name: String? = null,
        val travelers: List<TravelerItem>? = null,
        val seatAvailabilityStatus: String? = null,
        val attachedSsr: SeatType? = null,
        @get:JvmName("haveBassinet")
        val haveBassinet: Boolean = false,
        val isSelected: Boolean = false,
        val canEdit: Boolean = true,
        val passengerPositionChosen: Int = -1,
        val travelerIdChosen: String? = null
) : ElementItem() {

    /**
     * The !! reads depend on writeToParcel having written these non-null properties in this exact
     * position.
     */
    private constructor(source: Parcel) : this(
            source.createStringArrayList()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            source.readString()!!,
            source.readString(),
            source.readString(),
            // 0 marks a null list, otherwise the size and the items follow
            if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                val list = ArrayList<TravelerItem>(size)
                // Each traveler is rebuilt through the TravelerItem creator, mirroring the
                // per-item writeToParcel calls.
                repeat(size) { list.add(parcelableCreator<TravelerItem>().createFromParcel(source)) }
                list
            },
            source.readString(),
            if (source.readInt() == 0) null else SeatType.valueOf(source.readString()!!),
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt(),
            source.readString()
    )

    /**
     * For example, externalRow "12" and externalColumn "C" give "12C".
     */
    val position: String
        get() = "$externalRow$externalColumn"

    /**
     * Returns null when travelers is null, no id matches, or the matched traveler has no first
     * price.
     */
    fun getCurrencyCode(travelerId: String?): String? =
        travelers?.firstOrNull { it.id == travelerId }?.prices?.firstOrNull()?.currencyCode

    /**
     * Falls back to 0.0 on the same misses as getCurrencyCode, so a missing price reads as zero.
     */
    fun getPrice(travelerId: String?): Double =
        travelers?.firstOrNull { it.id == travelerId }?.prices?.firstOrNull()?.total ?: 0.0

    /**
     * Only the matched traveler's status is checked, ignoring case; the seat-level
     * seatAvailabilityStatus is not consulted.
     */
    fun isAvailable(travelerId: String?): Boolean {
        val traveler = travelers?.firstOrNull { it.id == travelerId }
        return traveler != null
                && traveler.seatAvailabilityStatus.equals("available", true)
                && traveler.seatType != SeatType.UNKNOWN
    }

    /**
     * Comparing to true makes a missing traveler count as not bought.
     */
    fun isBought(travelerId: String?) = travelers?.firstOrNull { it.id == travelerId }?.isBought == true

    /**
     * This reads the attached SSR and the travelers' seat types, not the haveBassinet property.
     */
    fun isSeatWithBassinet() = attachedSsr == SeatType.B || travelers?.any { it.seatType == SeatType.B } == true

    override fun describeContents() = 0

    /**
     * Adding or reordering a property requires the same change in the private Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeStringList(icons)
        writeString(color)
        writeString(externalRow)
        writeString(externalColumn)
        writeInt(internalRow)
        writeInt(internalColumn)
        writeString(note)
        writeString(ssrId)
        writeString(name)
        // 0 marks a null list, otherwise 1 followed by the size and the items
        if (travelers == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(travelers.size)
            travelers.forEach { it.writeToParcel(this, flags) }
        }
        writeString(seatAvailabilityStatus)
        if (attachedSsr == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(attachedSsr.name)
        }
        // Booleans are written as 1 or 0 and read back as any non-zero value meaning true.
        writeInt(if (haveBassinet) 1 else 0)
        writeInt(if (isSelected) 1 else 0)
        writeInt(if (canEdit) 1 else 0)
        writeInt(passengerPositionChosen)
        writeString(travelerIdChosen)
    }

    class Creator : Parcelable.Creator<SeatDetailItem> {
        override fun createFromParcel(source: Parcel): SeatDetailItem = SeatDetailItem(source)
        override fun newArray(size: Int): Array<SeatDetailItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeatDetailItem> = Creator()
    }
}
