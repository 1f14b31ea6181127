/*
 * Holds one airport's display fields as a BaseItem that can be passed through an Android Parcel.
 * cityNameAndCode builds a label only when the city name and the code are both present.
 * writeToParcel and CREATOR must keep the five strings in the same order. The three-argument
 * companion invoke puts its airportName argument into cityName and leaves airportName null.
 * Equality and hashing cover all five fields.
 */
package com.prirezo.sdk.model.booking.booking

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

class AirportItem(
    val airportName: String? = null,
    val cityName: String? = null,
    val code: String? = null,
    var groupCode: String? = null,
    var groupName: String? = null
) : BaseItem(), Parcelable {

    /**
     * Returns "City (CODE)" only when both code and cityName are non-blank, otherwise an empty
     * string; for example cityName "Lyon" with code "LYS" gives "Lyon (LYS)", while a null or
     * blank cityName with the same code gives "".
     */
    fun cityNameAndCode(): String {
        var city = ""
        code?.let { code ->
            if (code.isNotBlank()) {
                val name = cityName ?: ""
                if (name.isNotBlank()) {
                    city = "$name (${code})"
                }
            }
        }
        return city
    }

    /**
     * Writes the five strings in constructor order; createFromParcel reads them back by position,
     * so a reordered or added field must change both sides.
     */
    override fun writeToParcel(dest: Parcel, parcelableFlags: Int) {
        dest.writeString(airportName)
        dest.writeString(cityName)
        dest.writeString(code)
        dest.writeString(groupCode)
        dest.writeString(groupName)
    }

    override fun describeContents() = 0

    companion object {
        /** An item named by its region code, which is its group code. */
        operator fun invoke(airportName: String?, code: String?, regionCode: String?) =
            AirportItem(cityName = airportName, code = code, groupCode = regionCode)

        /**
         * Keeps CREATOR a static Java field, because Android's Parcelable machinery looks it up by
         * that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AirportItem?> = object : Parcelable.Creator<AirportItem?> {
            override fun createFromParcel(`in`: Parcel): AirportItem? {
                return AirportItem(
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString()
                )
            }

            override fun newArray(size: Int): Array<AirportItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Compares all five fields, including the mutable groupCode and groupName, so setting those
     * after an item is stored in a hash-based collection also changes its hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AirportItem) return false

        if (airportName != other.airportName) return false
        if (cityName != other.cityName) return false
        if (code != other.code) return false
        if (groupCode != other.groupCode) return false
        if (groupName != other.groupName) return false

        return true
    }

    /**
     * Combines the field hashes with the usual multiply-by-31 scheme, counting a null field as 0,
     * to stay consistent with equals.
     */
    override fun hashCode(): Int {
        var result = airportName?.hashCode() ?: 0
        result = 31 * result + (cityName?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (groupCode?.hashCode() ?: 0)
        result = 31 * result + (groupName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AirportItem(airportName=$airportName, cityName=$cityName, code=$code, groupCode=$groupCode, groupName=$groupName)"
    }
}
