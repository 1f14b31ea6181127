/*
 * Recent flight search entry that can be passed between Android components through a Parcel.
 * writeToParcel writes the eleven fields in constructor order, and CREATOR.createFromParcel reads
 * them back in exactly that order, so any change to one side must be made on the other. The
 * nullable createdTime is the only field written with an explicit presence flag ahead of its
 * value.
 */
package com.prirezo.sdk.model.recentsearch

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem
import java.util.Date

data class RecentSearchItem(
    private val languageCode: String? = null,
    val departureAirportCode: String? = null,
    val departureCityName: String? = null,
    var arrivalAirportCode: String? = null,
    val arrivalCityName: String? = null,
    var tripType: String? = null,
    private val bookingClass: String? = null,
    val bookingDate: Date? = null,
    private val createdTime: Long? = null,
    val regionDeparture: String? = null,
    val regionArrival: String? = null) : BaseItem(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(languageCode)
        parcel.writeString(departureAirportCode)
        parcel.writeString(departureCityName)
        parcel.writeString(arrivalAirportCode)
        parcel.writeString(arrivalCityName)
        parcel.writeString(tripType)
        parcel.writeString(bookingClass)
        // The Date is stored as a serialized object, and readSerializable casts it back to a
        // nullable Date.
        parcel.writeSerializable(bookingDate)
        // Example: createdTime 1700 writes 1 and then 1700, while null writes only 0. The reader
        // checks this flag before it reads a long, so it never consumes a value that was not
        // written.
        createdTime?.run {
            parcel.writeInt(1)
            parcel.writeLong(createdTime)
        } ?: parcel.writeInt(0)
        parcel.writeString(regionDeparture)
        parcel.writeString(regionArrival)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecentSearchItem> {
        override fun createFromParcel(parcel: Parcel): RecentSearchItem {
            // Arguments are read by position, so reordering or inserting a write above shifts
            // every field that follows it.
            return RecentSearchItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<RecentSearchItem?> {
            return arrayOfNulls(size)
        }
    }
}
