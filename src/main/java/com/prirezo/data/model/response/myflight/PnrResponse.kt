/*
 * Describes one booking as parsed from JSON. It holds the PNR number and status and the flight
 * code, and for each end of the trip the location code, location name, city name, datetime and
 * timezone.
 */
package com.prirezo.data.model.response.myflight

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String that defaults to null, so a key absent from the JSON yields
 * null. Each datetime stays unparsed text, held beside its own timezone field rather than combined
 * with it.
 */
data class PnrResponse(

        @SerializedName("pnr_number")
        val pnrNumber: String? = null,

        @SerializedName("pnr_status")
        val pnrStatus: String? = null,

        @SerializedName("flight_code")
        val flightCode: String? = null,

        @SerializedName("departure_location_code")
        val departureLocationCode: String? = null,

        @SerializedName("departure_location_name")
        val departureLocationName: String? = null,

        @SerializedName("departure_city_name")
        val departureCityName: String? = null,

        @SerializedName("departure_datetime")
        val departureDatetime: String? = null,

        @SerializedName("departure_timezone")
        val departureTimezone: String? = null,

        @SerializedName("arrival_location_code")
        val arrivalLocationCode: String? = null,

        @SerializedName("arrival_location_name")
        val arrivalLocationName: String? = null,

        @SerializedName("arrival_city_name")
        val arrivalCityName: String? = null,

        @SerializedName("arrival_datetime")
        val arrivalDatetime: String? = null,

        @SerializedName("arrival_timezone")
        val arrivalTimezone: String? = null


) : ModelResponse()
