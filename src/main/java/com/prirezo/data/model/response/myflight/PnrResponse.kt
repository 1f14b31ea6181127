package com.prirezo.data.model.response.myflight

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * All fields are nullable strings defaulting to null. Datetimes and timezones stay unparsed text,
 * both here and after mapping, and each datetime is kept beside its own timezone.
 */
data class PnrResponse(

        @b_2("pnr_number")
        val pnrNumber: String? = null,

        @b_2("pnr_status")
        val pnrStatus: String? = null,

        @b_2("flight_code")
        val flightCode: String? = null,

        @b_2("departure_location_code")
        val departureLocationCode: String? = null,

        @b_2("departure_location_name")
        val departureLocationName: String? = null,

        @b_2("departure_city_name")
        val departureCityName: String? = null,

        @b_2("departure_datetime")
        val departureDatetime: String? = null,

        @b_2("departure_timezone")
        val departureTimezone: String? = null,

        @b_2("arrival_location_code")
        val arrivalLocationCode: String? = null,

        @b_2("arrival_location_name")
        val arrivalLocationName: String? = null,

        @b_2("arrival_city_name")
        val arrivalCityName: String? = null,

        @b_2("arrival_datetime")
        val arrivalDatetime: String? = null,

        @b_2("arrival_timezone")
        val arrivalTimezone: String? = null


) : ModelResponse()
