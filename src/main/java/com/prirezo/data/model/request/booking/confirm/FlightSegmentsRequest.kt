/*
 * Defines the JSON body for one flight segment in a booking confirmation. Each property is written
 * and read under the snake_case key in its @SerializedName, so the Kotlin name can change freely
 * while the annotation string is what the server sees.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a caller can build a segment from any subset of
 * values. Dates, times and time zones stay plain strings with no parsing here; only stops and
 * arrivalDayChange are Int.
 */
data class FlightSegmentsRequest(

    @SerializedName("cabin_class")
    val cabinClass: String? = null,

    @SerializedName("departure_time_zone")
    val departureTimeZone: String? = null,

    @SerializedName("arrival_date_time")
    val arrivalDateTime: String? = null,

    @SerializedName("flight_suffix")
    val flightSuffix: String? = null,

    @SerializedName("flight_number")
    val flightNumber: String? = null,

    @SerializedName("journey_time")
    val journeyTime: String? = null,

    @SerializedName("fare_class")
    val fareClass: String? = null,

    @SerializedName("segment_status")
    val segmentStatus: String? = null,

    @SerializedName("flight_status")
    val flightStatus: String? = null,

    @SerializedName("flight_date")
    val flightDate: String? = null,

    @SerializedName("departure_date_time")
    val departureDateTime: String? = null,

    @SerializedName("arrival_time_zone")
    val arrivalTimeZone: String? = null,

    @SerializedName("stops")
    val stops: Int? = null,

    @SerializedName("arrival_day_change")
    val arrivalDayChange: Int? = null,

    @SerializedName("segment_id")
    val segmentId: String? = null,

    @SerializedName("departure_location_code")
    val departureLocationCode: String? = null,

    @SerializedName("carrier_code")
    val carrierCode: String? = null,

    @SerializedName("arrival_location_code")
    val arrivalLocationCode: String? = null

): ModelRequest()
