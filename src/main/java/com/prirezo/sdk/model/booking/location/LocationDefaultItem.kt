/*
 * Holds five optional location strings as a value object that can be passed between Android
 * components through a Parcel and compared by content. writeToParcel and the CREATOR's
 * createFromParcel form a pair: fields are written in declaration order and read back by position
 * into the constructor, so both must keep the same order. equals and hashCode use the same five
 * fields, so equal items always get equal hashes.
 */
package com.prirezo.sdk.model.booking.location

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

class LocationDefaultItem(
    val airportCode: String? = null,
    val airportName: String? = null,
    private val cityCode: String? = null,
    val cityName: String? = null,
    val region: String? = null
) : BaseItem(), Parcelable {

    /**
     * writeString accepts null and readString returns it as null, so an absent field survives the
     * round trip unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(airportCode)
        parcel.writeString(airportName)
        parcel.writeString(cityCode)
        parcel.writeString(cityName)
        parcel.writeString(region)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationDefaultItem) return false

        if (this.airportCode != other.airportCode) return false
        if (this.airportName != other.airportName) return false
        if (this.cityCode != other.cityCode) return false
        if (this.cityName != other.cityName) return false
        if (this.region != other.region) return false

        return true
    }

    /**
     * This folds the fields with a multiplier of 31 and counts null as 0. For example, an all-null
     * item hashes to 0, and an item with only region set hashes to region.hashCode().
     */
    override fun hashCode(): Int {
        var result = airportCode?.hashCode() ?: 0
        result = 31 * result + (airportName?.hashCode() ?: 0)
        result = 31 * result + (cityCode?.hashCode() ?: 0)
        result = 31 * result + (cityName?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LocationDefaultItem(airportCode=$airportCode, airportName=$airportName, cityCode=$cityCode, cityName=$cityName, region=$region)"
    }

    companion object CREATOR : Parcelable.Creator<LocationDefaultItem> {
        override fun createFromParcel(parcel: Parcel): LocationDefaultItem {
            // The reads follow the write order exactly. All five values are String?, so swapping
            // two reads would still compile but would move, say, cityCode into airportName.
            return LocationDefaultItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LocationDefaultItem?> {
            return arrayOfNulls(size)
        }
    }

}
