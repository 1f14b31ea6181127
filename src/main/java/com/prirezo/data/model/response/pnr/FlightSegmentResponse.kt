/*
 * Describes one flight segment of a booking record as read from JSON: Gson maps each snake_case
 * key named in a SerializedName annotation to its matching property, and a key that is absent or
 * null leaves that property null. Nested objects are mapped the same way, through
 * FareDetailResponse and a list of SegmentAvailabilityResponse. The type holds no logic of its
 * own, so callers must null-check every field before using it.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.prirezo.data.model.response.booking.result.SegmentAvailabilityResponse
import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equality, hashCode, toString and copy cover all listed properties, so two
 * segments holding the same values compare equal. The defaults on internationalFlight and
 * segmentAvailability apply only when Kotlin code calls the constructor; Gson finds no no-argument
 * constructor here and, unless an instance creator is registered, allocates the object without
 * running it, so a missing international_flight key yields null, not false. The flight_suffix and
 * flt_suffix keys fill separate properties, so a payload carrying only one leaves the other null.
 */
data class FlightSegmentResponse(
    @SerializedName("segment_id")
    val segmentId: String?,

    @SerializedName("carrier_code")
    val carrierCode: String?,

    @SerializedName("carrier_name")
    val carrierName: String?,

    @SerializedName("flight_number")
    val flightNumber: String?,

    @SerializedName("flight_date")
    val flightDate: String?,

    @SerializedName("departure_location_code")
    val departureLocationCode: String?,

    @SerializedName("departure_location_name")
    val departureLocationName: String?,

    @SerializedName("departure_city_name")
    val departureCityName: String?,

    @SerializedName("departure_date_time")
    val departureDateTime: String?,

    @SerializedName("arrival_location_code")
    val arrivalLocationCode: String?,

    @SerializedName("arrival_location_name")
    val arrivalLocationName: String?,

    @SerializedName("arrival_city_name")
    val arrivalCityName: String?,

    @SerializedName("arrival_date_time")
    val arrivalDateTime: String?,

    @SerializedName("departure_terminal")
    val departureTerminal: String?,

    @SerializedName("arrival_terminal")
    val arrivalTerminal: String?,

    @SerializedName("stops")
    val stops: Int?,

    @SerializedName("journey_time")
    val journeyTime: String?,

    @SerializedName("aircraft_type")
    val aircraftType: String?,

    @SerializedName("aircraft_name")
    val aircraftName: String?,

    @SerializedName("aircraft_version")
    val aircraftVersion: String?,

    @SerializedName("cabin_class")
    val cabinClass: String?,

    @SerializedName("fare_class")
    val fareClass: String?,

    @SerializedName("allow_online_checkin")
    val allowOnlineCheckIn: Boolean?,

    @SerializedName("current_status")
    val currentStatus: String?,

    @SerializedName("fare_level")
    val fareLevel: String?,

    @SerializedName("fare_name")
    val fareName: String?,

    @SerializedName("international_flight")
    val internationalFlight: Boolean? = false,

    @SerializedName("fare_detail")
    val fareDetail: FareDetailResponse?,

    @SerializedName("segment_availablity")
    val segmentAvailability: List<SegmentAvailabilityResponse>? = null,

    @SerializedName("flight_suffix")
    val flightSuffix: String?,

    @SerializedName("flt_suffix")
    val fltSuffix: String?,

    @SerializedName("segment_status")
    val segmentStatus: String?,

    @SerializedName("flight_status")
    val flightStatus: String?,

    @SerializedName("arrival_time_zone_offset")
    val arrivalTimeZoneOffset: String?,

    @SerializedName("departure_time_zone_offset")
    val departureTimeZoneOffset: String?,

    @SerializedName("arrival_time_zone")
    val arrivalTimeZone: String?,

    @SerializedName("departure_time_zone")
    val departureTimeZone: String?,

    @SerializedName("connection_time")
    val connectionTime: Int?,

    @SerializedName("dei_info_is_exist")
    val deiInfoIsExist: Boolean?,

    @SerializedName("booking_class")
    val bookingClass: String?,

    @SerializedName("flight_segment_group_id")
    val flightSegmentGroupId: String?,

    @SerializedName("day_change")
    val dayChange: Int?,

    @SerializedName("flight_id")
    val flightId: String?
) : ModelResponse()
