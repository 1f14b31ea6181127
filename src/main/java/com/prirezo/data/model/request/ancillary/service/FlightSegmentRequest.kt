package com.prirezo.data.model.request.ancillary.service

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Dates, times and time zones are plain strings. Nothing here parses them or checks their format.
 * stops, arrivalDayChange and flightSegmentGroup are nullable Ints.
 */
data class FlightSegmentRequest(
  @JsonKey("flight_date") val flightDate: String?,
  @JsonKey("departure_code") val departureCode: String?,
  @JsonKey("departure_date_time") val departureDateTime: String?,
  @JsonKey("departure_time_zone") val departureTimeZone: String?,
  @JsonKey("arrival_code") val arrivalCode: String?,
  @JsonKey("arrival_date_time") val arrivalDateTime: String?,
  @JsonKey("arrival_time_zone") val arrivalTimeZone: String?,
  @JsonKey("journey_time") val journeyTime: String?,
  @JsonKey("stops") val stops: Int?,
  @JsonKey("arrival_day_change") val arrivalDayChange: Int?,
  @JsonKey("cabin_class") val cabinClass: String?,
  @JsonKey("fare_class") val fareClass: String?,
  @JsonKey("flight_segment_group") val flightSegmentGroup: Int?,
  @JsonKey("segment_id") val segmentId: String?,
  @JsonKey("flight_number") val flightNumber: String?,
  @JsonKey("flight_suffix") val flightSuffix: String?
) : ModelRequest()
