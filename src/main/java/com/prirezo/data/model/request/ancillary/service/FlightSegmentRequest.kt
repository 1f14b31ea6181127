/*
 * Describes one flight segment for a request body, covering route ends, times with their time
 * zones, cabin and fare class and flight number, all written by Gson under the snake_case names in
 * the annotations.
 */
package com.prirezo.data.model.request.ancillary.service

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * Dates and times stay as strings exactly as supplied, with no parsing here; stops,
 * arrivalDayChange and flightSegmentGroup are the only integer fields, and every field is
 * nullable.
 */
data class FlightSegmentRequest(
  @SerializedName("flight_date") val flightDate: String?,
  @SerializedName("departure_code") val departureCode: String?,
  @SerializedName("departure_date_time") val departureDateTime: String?,
  @SerializedName("departure_time_zone") val departureTimeZone: String?,
  @SerializedName("arrival_code") val arrivalCode: String?,
  @SerializedName("arrival_date_time") val arrivalDateTime: String?,
  @SerializedName("arrival_time_zone") val arrivalTimeZone: String?,
  @SerializedName("journey_time") val journeyTime: String?,
  @SerializedName("stops") val stops: Int?,
  @SerializedName("arrival_day_change") val arrivalDayChange: Int?,
  @SerializedName("cabin_class") val cabinClass: String?,
  @SerializedName("fare_class") val fareClass: String?,
  @SerializedName("flight_segment_group") val flightSegmentGroup: Int?,
  @SerializedName("segment_id") val segmentId: String?,
  @SerializedName("flight_number") val flightNumber: String?,
  @SerializedName("flight_suffix") val flightSuffix: String?
) : ModelRequest()
