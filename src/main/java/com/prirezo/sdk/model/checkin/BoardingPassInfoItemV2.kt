/*
 * Carries one passenger's boarding-pass details as nullable strings and makes them Parcelable. The
 * details are booking and ticket codes, seat, barcode, flight, departure and arrival places, times
 * and terminals, cabin, passenger name and boarding time. writeToParcel and
 * Creator.createFromParcel form a pair in which each value is written and read by position alone,
 * so the two orders must stay identical.
 */
package com.prirezo.sdk.model.checkin

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

/**
 * Every property defaults to null, so an instance can be built with only the fields a response
 * carries, and data-class equality compares all 29 values.
 */
data class BoardingPassInfoItemV2(
    val pnrCode: String? = null,
    val eTicketNumber: String? = null,
    val seatNumber: String? = null,
    val barCode: String? = null,
    val journeyElement: String? = null,
    val flightNumber: String? = null,
    val fltSuffix: String? = null,
    val flightDate: String? = null,
    val departureLocationCode: String? = null,
    val departureLocationName: String? = null,
    val departureCityName: String? = null,
    val departureDateTime: String? = null,
    val departureTimeZone: String? = null,
    val departureTerminal: String? = null,
    val arrivalLocationCode: String? = null,
    val arrivalLocationName: String? = null,
    val arrivalCityName: String? = null,
    val arrivalDateTime: String? = null,
    val arrivalTimeZone: String? = null,
    val arrivalTerminal: String? = null,
    val journeyTime: String? = null,
    val cabinClass: String? = null,
    val passengerId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val title: String? = null,
    val typeCode: String? = null,
    val boardingTime: String? = null,
    val documentType: String? = null
) : BaseItem(), Parcelable {
    /**
     * Writes the 29 strings in declaration order, and a null is written so that readString later
     * returns it as null, so absent values survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(pnrCode)
            writeString(eTicketNumber)
            writeString(seatNumber)
            writeString(barCode)
            writeString(journeyElement)
            writeString(flightNumber)
            writeString(fltSuffix)
            writeString(flightDate)
            writeString(departureLocationCode)
            writeString(departureLocationName)
            writeString(departureCityName)
            writeString(departureDateTime)
            writeString(departureTimeZone)
            writeString(departureTerminal)
            writeString(arrivalLocationCode)
            writeString(arrivalLocationName)
            writeString(arrivalCityName)
            writeString(arrivalDateTime)
            writeString(arrivalTimeZone)
            writeString(arrivalTerminal)
            writeString(journeyTime)
            writeString(cabinClass)
            writeString(passengerId)
            writeString(firstName)
            writeString(lastName)
            writeString(title)
            writeString(typeCode)
            writeString(boardingTime)
            writeString(documentType)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BoardingPassInfoItemV2> {
        override fun createFromParcel(parcel: Parcel): BoardingPassInfoItemV2 {
            // The 29 readString calls fill the constructor by position in the exact order
            // writeToParcel used. For example, the fourth read becomes barCode and the last
            // becomes documentType. Adding, removing or reordering a field on only one side would
            // shift every later value into the wrong property.
            return BoardingPassInfoItemV2(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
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

        /**
         * Supplies an empty typed array for the framework, with every slot starting as null.
         */
        override fun newArray(size: Int): Array<BoardingPassInfoItemV2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoardingPassInfoItemV2> = Creator()
    }
}
