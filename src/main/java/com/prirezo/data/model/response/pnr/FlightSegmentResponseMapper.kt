/*
 * Builds the domain FlightSegment from a FlightSegmentResponse, passing the fare detail and each
 * segmentAvailability entry through their own injected mappers. Two entry points share one
 * argument list. mapToDomainIndex, used by the group mapper, stamps the segment's position and
 * rewrites journey time from seconds to hours and minutes. mapToDomain copies journey time as
 * received and sets no index. A field added to FlightSegment has to be passed in both.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ResponseMapper
import com.prirezo.data.model.response.booking.result.SegmentAvailabilityResponse
import com.prirezo.data.model.response.booking.result.SegmentAvailabilityResponseMapper

import booking.pnr.FlightSegment
import searchflight.SegmentAvailability


import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Holds no state beyond the two injected mappers, so one instance can serve every segment of every
 * group.
 */
class FlightSegmentResponseMapper(
    private val fareDetailResponseMapper: FareDetailResponseMapper,
    private val segmentAvailabilityResponseMapper: SegmentAvailabilityResponseMapper
) : ResponseMapper<FlightSegment, FlightSegmentResponse> {
    /**
     * index is the segment's zero-based position from mapIndexed in the group mapper, and being
     * nullable it may also be null. The first 24 arguments are positional and must stay in the
     * order of FlightSegment's constructor. Hours are not capped: "90061" seconds gives 25 hours
     * and 1501 % 60 = 1 minute, "25:01". Because %02d pads but never truncates, 360000 seconds
     * gives "100:00".
     */
    fun mapToDomainIndex(index: Int?, response: FlightSegmentResponse): FlightSegment =
        FlightSegment(
            response.segmentId,
            response.segmentStatus,
            response.flightStatus,
            response.dayChange,
            response.stops,
            // Journey time comes in seconds; a non-numeric value is passed through unchanged
            try {
                // A value such as "5400" is parsed as 5400 seconds and then formatted as hours and
                // minutes, "01:30", the form DateUtils.parseHourMinuteToMillis reads back. A null
                // journeyTime stays null and never reaches the formatter.
                response.journeyTime?.toLong()?.let { String.format(Locale.US, "%02d:%02d", TimeUnit.SECONDS.toHours(it), TimeUnit.SECONDS.toMinutes(it) % 60) }
            } catch (e: Exception) {
                // Reached when toLong throws, for example with NumberFormatException on a value
                // already in "01:30" form. That value is returned as is rather than failing the
                // whole mapping.
                response.journeyTime
            },
            response.carrierCode,
            response.carrierName,
            response.flightNumber,
            response.flightDate,
            response.flightSuffix,
            response.fltSuffix,
            response.departureLocationCode,
            response.departureLocationName,
            response.departureCityName,
            response.departureDateTime,
            response.departureTimeZoneOffset,
            response.departureTimeZone,
            response.arrivalLocationCode,
            response.arrivalLocationName,
            response.arrivalCityName,
            response.arrivalDateTime,
            response.arrivalTimeZoneOffset,
            response.arrivalTimeZone,
            aircraftType = response.aircraftType,
            aircraftName = response.aircraftName,
            aircraftVersion = response.aircraftVersion,
            deiInfoIsExist = response.deiInfoIsExist,
            segmentAvailability = response.segmentAvailability?.map { segmentAvailabilityResponseMapper.mapToDomain(it) } as ArrayList<SegmentAvailability>?,
            cabinClass = response.cabinClass,
            fareClass = response.fareClass,
            allowOnlineCheckIn = response.allowOnlineCheckIn,
            departureTerminal = response.departureTerminal,
            arrivalTerminal = response.arrivalTerminal,
            fareDetail = response.fareDetail?.let { fareDetailResponseMapper.mapToDomain(it) },
            index = index,
            currentStatus = response.currentStatus,
            fareLevel = response.fareLevel,
            fareName = response.fareName,
            internationalFlight = response.internationalFlight,
            connectionTime = response.connectionTime, bookingClass = response.bookingClass, flightSegmentGroupId = response.flightSegmentGroupId, flightId = response.flightId
        )

    /**
     * Uses the same argument list as mapToDomainIndex, except that journeyTime is copied
     * unformatted and index is left to FlightSegment's default. A caller mixing the two methods
     * therefore gets journey times in two forms.
     */
    override fun mapToDomain(response: FlightSegmentResponse): FlightSegment =
        FlightSegment(
            response.segmentId,
            response.segmentStatus,
            response.flightStatus,
            response.dayChange,
            response.stops,
            response.journeyTime,
            response.carrierCode,
            response.carrierName,
            response.flightNumber,
            response.flightDate,
            response.flightSuffix,
            response.fltSuffix,
            response.departureLocationCode,
            response.departureLocationName,
            response.departureCityName,
            response.departureDateTime,
            response.departureTimeZoneOffset,
            response.departureTimeZone,
            response.arrivalLocationCode,
            response.arrivalLocationName,
            response.arrivalCityName,
            response.arrivalDateTime,
            response.arrivalTimeZoneOffset,
            response.arrivalTimeZone,
            aircraftType = response.aircraftType,
            aircraftName = response.aircraftName,
            aircraftVersion = response.aircraftVersion,
            deiInfoIsExist = response.deiInfoIsExist,
            segmentAvailability = response.segmentAvailability?.map { segmentAvailabilityResponseMapper.mapToDomain(it) } as ArrayList<SegmentAvailability>?,
            cabinClass = response.cabinClass,
            fareClass = response.fareClass,
            allowOnlineCheckIn = response.allowOnlineCheckIn,
            departureTerminal = response.departureTerminal,
            arrivalTerminal = response.arrivalTerminal,
            fareDetail = response.fareDetail?.let { fareDetailResponseMapper.mapToDomain(it) },
            currentStatus = response.currentStatus,
            fareLevel = response.fareLevel,
            fareName = response.fareName,
            internationalFlight = response.internationalFlight,
            connectionTime = response.connectionTime,
            bookingClass = response.bookingClass,
            flightSegmentGroupId = response.flightSegmentGroupId,
            flightId = response.flightId
        )
}
