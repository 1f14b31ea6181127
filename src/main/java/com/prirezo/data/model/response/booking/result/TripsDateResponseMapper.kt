/*
 * Converts a TripsDateResponse into the domain TripsDate by passing the date through and giving
 * each segment group to the injected FlightSegmentGroupResponseMapper.
 */
package com.prirezo.data.model.response.booking.result

import searchflight.TripsDate
import com.prirezo.data.model.response.ResponseMapper
import com.prirezo.data.model.response.pnr.FlightSegmentGroupResponseMapper

class TripsDateResponseMapper (
    private val flightSegmentGroupResponseMapper: FlightSegmentGroupResponseMapper
) : ResponseMapper<TripsDate, TripsDateResponse> {
    override fun mapToDomain(response: TripsDateResponse): TripsDate {
        return TripsDate(
            flightDate = response.flightDate,
            flightSegmentGroups = response.flightSegmentGroups?.map {
                // Groups keep their order; a null group list stays null and an empty list maps to
                // an empty list.
                flightSegmentGroupResponseMapper.mapToDomain(it)
            }
        )
    }
}
