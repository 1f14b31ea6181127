/*
 * Describes one flight segment with every value nullable and its dates and times kept as plain
 * strings, so no format is checked here.
 */
package app.booking.rebook

import app.common.BaseParam

/**
 * stops and arrivalDayChange are the only numeric fields, and nothing here bounds their range.
 */
data class FlightSegmentDetailParam(
    val oldFlightSegmentGroupId: String? = null,
    val segmentId: String? = null,
    val carrierCode: String? = null,
    val fltNumber: String? = null,
    val fltSuffix: String? = null,
    val flightDate: String? = null,
    val boardPoint: String? = null,
    val offPoint: String? = null,
    val scheduledDepartureDateTime: String? = null,
    val departureTimeZone: String? = null,
    val scheduledArrivalTime: String? = null,
    val arrivalTimeZone: String? = null,
    val stops: Int? = null,
    val arrivalDayChange: Int? = null,
    val cabinClass: String? = null,
    val fareClass: String? = null
) : BaseParam()
