/*
 * Copies a booking flight between the domain Flight and the presentation FlightItem, one field at
 * a time, with the same 19 values in both directions.
 */
package com.prirezo.sdk.model.managebooking

import booking.pnr2.Flight

class FlightItemMapper {
    fun mapToDomain(item: FlightItem): Flight {
        // Arguments are positional, so their order must match the Flight constructor. If
        // neighbouring parameters share a type, a reordering there would still compile and
        // silently swap values.
        return Flight(
            item.pnrNumber,
            item.surName,
            item.pnrStatus,
            item.flightCode,
            item.departureLocationCode,
            item.departureLocationName,
            item.departureCityName,
            item.departureDatetime,
            item.departureTimezone,
            item.arrivalLocationCode,
            item.arrivalLocationName,
            item.arrivalCityName,
            item.arrivalDatetime,
            item.arrivalTimezone,
            item.flightSegmentGroupId,
            item.flightDuration,
            item.paymentStatus,
            item.tripType,
            item.lastUpdatedTime
        )
    }

    fun mapToPresentation(model: Flight): FlightItem {
        // Mirrors mapToDomain, using the same field order against FlightItem's constructor, so a
        // round trip gives back the same values.
        return FlightItem(
            model.pnrNumber,
            model.surName,
            model.pnrStatus,
            model.flightCode,
            model.departureLocationCode,
            model.departureLocationName,
            model.departureCityName,
            model.departureDatetime,
            model.departureTimezone,
            model.arrivalLocationCode,
            model.arrivalLocationName,
            model.arrivalCityName,
            model.arrivalDatetime,
            model.arrivalTimezone,
            model.flightSegmentGroupId,
            model.flightDuration,
            model.paymentStatus,
            model.tripType,
            model.lastUpdatedTime
        )
    }
}
