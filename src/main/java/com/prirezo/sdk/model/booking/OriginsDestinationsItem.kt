/*
 * Describes one leg of a search route and copies it through a Parcel: its index, departure and
 * arrival codes, city names and group codes, travel date, flight type and bound id. writeToParcel
 * and createFromParcel must keep the same field order. Every field after the index is a plain
 * string, so a swap would not fail but would move values into the wrong fields.
 */
package com.prirezo.sdk.model.booking

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

data class OriginsDestinationsItem(
    val index: Int? = null, val departureLocationCode: String? = null,
    val departureCityName: String? = null, var groupCodeDeparture: String? = null,
    val arrivalLocationCode: String? = null, val arrivalCityName: String? = null,
    var groupCodeArrival: String? = null, var traveldate: String? = null,
    var typeFlight: String? = null, val boundId: String? = null
) : BaseItem(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Presence flag, followed by the index only when present
            if (index == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(index)
            }
            writeString(departureLocationCode)
            writeString(departureCityName)
            writeString(groupCodeDeparture)
            writeString(arrivalLocationCode)
            writeString(arrivalCityName)
            writeString(groupCodeArrival)
            writeString(traveldate)
            writeString(typeFlight)
            writeString(boundId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OriginsDestinationsItem> {
        override fun createFromParcel(parcel: Parcel): OriginsDestinationsItem {
            return OriginsDestinationsItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OriginsDestinationsItem?> {
            return arrayOfNulls(size)
        }
    }
}
