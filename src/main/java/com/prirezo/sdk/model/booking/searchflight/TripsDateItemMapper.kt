/*
 * Maps the domain TripsDate to TripsDateItem, converting each segment group through the injected
 * mapper.
 */
package com.prirezo.sdk.model.booking.searchflight

import com.prirezo.sdk.model.pnr.FlightSegmentGroupItemMapper

import searchflight.TripsDate

class TripsDateItemMapper(

        private val flightSegmentGroupItemMapper: FlightSegmentGroupItemMapper
) {

    fun mapToPresentation(model: TripsDate) = TripsDateItem(

        flightDate = model.flightDate?.replace("Z",""),

        flightSegmentGroups = model.flightSegmentGroups?.map{
            flightSegmentGroupItemMapper.mapToPresentation(it)
        }
    )
}
