/*
 * Gson model for one flight of a booking as the server sends it. Every value, including datetimes,
 * timezones and duration, is kept as a nullable raw string. FlightResponseMapper does the parsing
 * and null handling and turns these strings into a Flight.
 */
package com.prirezo.data.model.response.managebooking

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Keep stops R8 or ProGuard shrinking from removing or renaming this class, which Gson fills by
 * reflection.
 */
@Keep
data class FlightResponse(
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
    val arrivalTimezone: String? = null,
    @SerializedName("flight_segment_group_id")
    val flightSegmentGroupId: String? = null,
    @SerializedName("flight_duration")
    val flightDuration: String? = null,
    @SerializedName("trip_type")
    val tripType: String? = null,
    @SerializedName("payment_status")
    val paymentStatus: String? = null
) : ModelResponse()
