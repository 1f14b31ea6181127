package com.prirezo.data.model.response.managebooking

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import jq.b_2

@Keep
data class FlightResponse(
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
    val arrivalTimezone: String? = null,
    @b_2("flight_segment_group_id")
    val flightSegmentGroupId: String? = null,
    @b_2("flight_duration")
    val flightDuration: String? = null,
    @b_2("trip_type")
    val tripType: String? = null,
    @b_2("payment_status")
    val paymentStatus: String? = null
) : ModelResponse()
