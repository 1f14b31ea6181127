/*
 * Describes one flight segment: endpoints, date-times with their time zones, carrier and flight
 * number, cabin and fare class, and statuses. Every field defaults to null, so callers pass by
 * name only what they know.
 */
package app.booking.params

import app.common.BaseParam

/**
 * Times and dates are held as plain strings, so no parsing or time-zone check happens here.
 */
data class FlightSegmentParam(
    val flightDate: String? = null,
    val departureCode: String? = null,
    val departureDateTime: String? = null,
    val departureTimeZone: String? = null,
    val arrivalCode: String? = null,
    val arrivalDateTime: String? = null,
    val arrivalTimeZone: String? = null,
    val journeyTime: String? = null,
    val stops: Int? = null,
    val arrivalDayChange: Int? = null,
    val cabinClass: String? = null,
    val fareClass: String? = null,
    val flightSegmentGroup: Int? = null,
    val segmentId: String? = null,
    val flightNumber: String? = null,
    val flightSuffix: String? = null,
    val segmentStatus: String? = null,
    val flightStatus: String? = null,
    val departureLocationCode: String? = null,
    val carrierCode: String? = null,
    val arrivalLocationCode: String? = null
): BaseParam()
