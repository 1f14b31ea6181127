/*
 * Describes one flight segment by its origin and destination airport and country. Gson uses the
 * @SerializedName keys, so renaming a Kotlin property leaves the JSON unchanged.
 */
package com.prirezo.data.model.request.booking.searchformobile

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class FlightSegmentRequest(

        @SerializedName(value = "airport_from")
        val airportFrom: String?,

        @SerializedName(value = "country_from")
        val countryFrom: String?,

        @SerializedName(value = "airport_to")
        val airportTo: String?,

        @SerializedName(value = "country_to")
        val countryTo: String?

) : ModelRequest()
