package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.prirezo.data.model.response.booking.result.SegmentAvailabilityResponse
import jq.b_2

/**
 * Every property is nullable, so callers must handle null for each one, including the Booleans and
 * Ints. Only internationalFlight (false) and segmentAvailability (null) have defaults, so they are
 * the only arguments that may be omitted when building this in Kotlin. Dates, times, offsets and
 * journeyTime stay raw strings; nothing here parses or checks them. flightSuffix and fltSuffix are
 * separate and never merged. As a data class, equality and copy() cover all properties, including
 * the nested fareDetail and list.
 */
data class FlightSegmentResponse(
    @b_2("segment_id")
    val segmentId: String?,

    @b_2("carrier_code")
    val carrierCode: String?,

    @b_2("carrier_name")
    val carrierName: String?,

    @b_2("flight_number")
    val flightNumber: String?,

    @b_2("flight_date")
    val flightDate: String?,

    @b_2("departure_location_code")
    val departureLocationCode: String?,

    @b_2("departure_location_name")
    val departureLocationName: String?,

    @b_2("departure_city_name")
    val departureCityName: String?,

    @b_2("departure_date_time")
    val departureDateTime: String?,

    @b_2("arrival_location_code")
    val arrivalLocationCode: String?,

    @b_2("arrival_location_name")
    val arrivalLocationName: String?,

    @b_2("arrival_city_name")
    val arrivalCityName: String?,

    @b_2("arrival_date_time")
    val arrivalDateTime: String?,

    @b_2("departure_terminal")
    val departureTerminal: String?,

    @b_2("arrival_terminal")
    val arrivalTerminal: String?,

    @b_2("stops")
    val stops: Int?,

    @b_2("journey_time")
    val journeyTime: String?,

    @b_2("aircraft_type")
    val aircraftType: String?,

    @b_2("aircraft_name")
    val aircraftName: String?,

    @b_2("aircraft_version")
    val aircraftVersion: String?,

    @b_2("cabin_class")
    val cabinClass: String?,

    @b_2("fare_class")
    val fareClass: String?,

    @b_2("allow_online_checkin")
    val allowOnlineCheckIn: Boolean?,

    @b_2("current_status")
    val currentStatus: String?,

    @b_2("fare_level")
    val fareLevel: String?,

    @b_2("fare_name")
    val fareName: String?,

    @b_2("international_flight")
    val internationalFlight: Boolean? = false,

    @b_2("fare_detail")
    val fareDetail: FareDetailResponse?,

    @b_2("segment_availablity")
    val segmentAvailability: List<SegmentAvailabilityResponse>? = null,

    @b_2("flight_suffix")
    val flightSuffix: String?,

    @b_2("flt_suffix")
    val fltSuffix: String?,

    @b_2("segment_status")
    val segmentStatus: String?,

    @b_2("flight_status")
    val flightStatus: String?,

    @b_2("arrival_time_zone_offset")
    val arrivalTimeZoneOffset: String?,

    @b_2("departure_time_zone_offset")
    val departureTimeZoneOffset: String?,

    @b_2("arrival_time_zone")
    val arrivalTimeZone: String?,

    @b_2("departure_time_zone")
    val departureTimeZone: String?,

    @b_2("connection_time")
    val connectionTime: Int?,

    @b_2("dei_info_is_exist")
    val deiInfoIsExist: Boolean?,

    @b_2("booking_class")
    val bookingClass: String?,

    @b_2("flight_segment_group_id")
    val flightSegmentGroupId: String?,

    @b_2("day_change")
    val dayChange: Int?,

    @b_2("flight_id")
    val flightId: String?
) : ModelResponse()
