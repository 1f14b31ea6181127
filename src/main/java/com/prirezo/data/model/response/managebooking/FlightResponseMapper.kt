/*
 * Turns a raw FlightResponse into a domain Flight. The two timezone strings are parsed first,
 * because each parsed zone is needed to read its own datetime string. The parsed zones and dates
 * go into Flight, and every other field is copied with nulls replaced by empty strings.
 */
package com.prirezo.data.model.response.managebooking

import booking.pnr2.Flight
import com.prirezo.data.model.response.ResponseMapper
import app.util.DateUtils

class FlightResponseMapper : ResponseMapper<Flight, FlightResponse> {

    override fun mapToDomain(response: FlightResponse): Flight {
        // Null timezone and datetime strings reach DateUtils as empty strings, so these parser
        // calls are never given null.
        val arrivalZone = DateUtils.parseTimeZoneOffset(response.arrivalTimezone.orEmpty())

        val departureZone = DateUtils.parseTimeZoneOffset(response.departureTimezone.orEmpty())

        // Each datetime is read against the zone of its own side: arrival uses arrivalZone and
        // departure uses departureZone.
        val arrivalDate = DateUtils.parseIsoUtc(response.arrivalDatetime.orEmpty(), arrivalZone)

        val departureDate = DateUtils.parseIsoUtc(response.departureDatetime.orEmpty(), departureZone)

        return Flight(
            pnrNumber = response.pnrNumber.orEmpty(),
            pnrStatus = response.pnrStatus.orEmpty(),
            flightCode = response.flightCode.orEmpty(),
            departureLocationCode = response.departureLocationCode.orEmpty(),
            departureLocationName = response.departureLocationName.orEmpty(),
            departureCityName = response.departureCityName.orEmpty(),
            departureDatetime = departureDate,
            departureTimezone = departureZone,
            arrivalLocationCode = response.arrivalLocationCode.orEmpty(),
            arrivalLocationName = response.arrivalLocationName.orEmpty(),
            arrivalCityName = response.arrivalCityName.orEmpty(),
            arrivalDatetime = arrivalDate,
            arrivalTimezone = arrivalZone,
            flightSegmentGroupId = response.flightSegmentGroupId.orEmpty(),
            flightDuration = response.flightDuration.orEmpty(),
            paymentStatus = response.paymentStatus.orEmpty(),
            tripType = response.tripType.orEmpty()
        )
    }
}
