/*
 * Describes one flight segment of a rebooking as a Gson request body. Each nullable property is
 * paired with its JSON key through a field-level SerializedName annotation.
 */
package com.prirezo.data.model.request.rebook

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * Dates, times and time zones stay separate plain strings and are not parsed here, so their format
 * is whatever the caller passes in. The only numbers are stops and arrivalDayChange, and both are
 * nullable Ints. Here segmentId is a single string, while the fare details request carries a list
 * of them.
 */
data class FlightSegmentDetailRequest(
    @field:SerializedName("old_flight_segment_group_id")
    val oldFlightSegmentGroupId: String?,
    @field:SerializedName("segment_id")
    val segmentId: String?,
    @field:SerializedName("carrier_code")
    val carrierCode: String?,
    @field:SerializedName("flt_number")
    val fltNumber: String?,
    @field:SerializedName("flt_suffix")
    val fltSuffix: String?,
    @field:SerializedName("flight_date")
    val flightDate: String?,
    @field:SerializedName("board_point")
    val boardPoint: String?,
    @field:SerializedName("off_point")
    val offPoint: String?,
    @field:SerializedName("scheduled_departure_date_time")
    val scheduledDepartureDateTime: String?,
    @field:SerializedName("departure_time_zone")
    val departureTimeZone: String?,
    @field:SerializedName("scheduled_arrival_time")
    val scheduledArrivalTime: String?,
    @field:SerializedName("arrival_time_zone")
    val arrivalTimeZone: String?,
    @field:SerializedName("stops")
    val stops: Int?,
    @field:SerializedName("arrival_day_change")
    val arrivalDayChange: Int?,
    @field:SerializedName("cabin_class")
    val cabinClass: String?,
    @field:SerializedName("fare_class")
    val fareClass: String?
) : ModelRequest()
