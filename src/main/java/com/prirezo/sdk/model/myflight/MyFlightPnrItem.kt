/*
 * Holds one flight booking record (PNR number, flight code, departure and arrival location, city,
 * datetime and timezone, and status) as nullable strings, and moves it across Android Parcels.
 * writeToParcel and CREATOR.createFromParcel must handle the thirteen fields in the same order,
 * because a Parcel stores values by position, not by name.
 */
package com.prirezo.sdk.model.myflight

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

/**
 * Every field defaults to null, so a record built with no arguments is valid and writes thirteen
 * null strings.
 */
data class MyFlightPnrItem(
    val pnrNumber: String? = null,
    val flightCode: String? = null,
    val departureLocationCode: String? = null,
    val departureLocationName: String? = null,
    val departureCityName: String? = null,
    val departureDatetime: String? = null,
    val departureTimezone: String? = null,
    val arrivalLocationCode: String? = null,
    val arrivalLocationName: String? = null,
    val arrivalCityName: String? = null,
    val arrivalDatetime: String? = null,
    val arrivalTimezone: String? = null,
    val pnrStatus: String? = null
) : BaseItem(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and writeString accepts null, so no presence flag
     * is needed here.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.pnrNumber)
        out.writeString(this.flightCode)
        out.writeString(this.departureLocationCode)
        out.writeString(this.departureLocationName)
        out.writeString(this.departureCityName)
        out.writeString(this.departureDatetime)
        out.writeString(this.departureTimezone)
        out.writeString(this.arrivalLocationCode)
        out.writeString(this.arrivalLocationName)
        out.writeString(this.arrivalCityName)
        out.writeString(this.arrivalDatetime)
        out.writeString(this.arrivalTimezone)
        out.writeString(this.pnrStatus)
    }

    companion object CREATOR : Parcelable.Creator<MyFlightPnrItem> {
        /**
         * Strings are read back by position. Kotlin evaluates the arguments left to right, so the
         * first readString fills pnrNumber and the last fills pnrStatus. Adding or reordering a
         * field means changing both this call and writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): MyFlightPnrItem {
            return MyFlightPnrItem(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString()
            )
        }

        /**
         * Parcel uses this when reading typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<MyFlightPnrItem?> {
            return arrayOfNulls(size)
        }
    }
}
