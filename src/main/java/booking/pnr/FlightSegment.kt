/*
 * Holds one flight segment of a booking record as an immutable value. It carries the flight's
 * identity and status, the departure and arrival endpoints with their local times and time-zone
 * data, and the aircraft details. It also carries the cabin, fare and booking class, and the
 * availability list for the segment. Every field is nullable, so readers must handle absent data,
 * and a changed segment is made only through copy.
 */
package booking.pnr

import app.common.BaseModel
import searchflight.SegmentAvailability

/**
 * Every parameter except internationalFlight defaults to null, so any subset can be passed and
 * Kotlin also emits a no-argument JVM constructor. internationalFlight defaults to false but still
 * accepts an explicit null. Dates, times and durations stay as raw strings, so nothing here parses
 * or checks them.
 */
data class FlightSegment(
    val segmentId: String? = null,
    val segmentStatus: String? = null,
    val flightStatus: String? = null,
    val dayChange: Int? = null,
    val stops: Int? = null,
    val journeyTime: String? = null,
    val carrierCode: String? = null,
    val carrierName: String? = null,
    val flightNumber: String? = null,
    val flightDate: String? = null,
    val flightSuffix: String? = null,
    val fltSuffix: String? = null,
    val departureLocationCode: String? = null,
    val departureLocationName: String? = null,
    val departureCityName: String? = null,
    val departureDateTime: String? = null,
    val departureTimeZoneOffset: String? = null,
    val departureTimeZone: String? = null,
    val arrivalLocationCode: String? = null,
    val arrivalLocationName: String? = null,
    val arrivalCityName: String? = null,
    val arrivalDateTime: String? = null,
    val arrivalTimeZoneOffset: String? = null,
    val arrivalTimeZone: String? = null,
    val layoverTimeNextSegment: String? = null,
    val aircraftType: String? = null,
    val aircraftName: String? = null,
    val aircraftVersion: String? =  null,
    val deiInfoIsExist: Boolean? = null,
    val segmentAvailability: List<SegmentAvailability>? = null,
    val cabinClass: String? = null,
    val fareClass: String? = null,
    val allowOnlineCheckIn: Boolean? = null,
    val departureTerminal: String? = null,
    val flightGroupId: String? = null,
    val arrivalTerminal: String? = null,
    val fareDetail: FareDetail? = null,
    val index: Int? = null,
    val currentStatus: String? = null,
    val fareLevel: String? = null,
    val fareName: String? = null,
    val internationalFlight: Boolean? = false,
    val connectionTime: Int? = null,
    val bookingClass: String? = null,
    val flightSegmentGroupId: String? = null,
    val flightId: String? = null,
): BaseModel()
