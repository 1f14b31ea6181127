/*
 * Maps an itinerary param field by field into an itinerary request. The date string passes through
 * without parsing or reformatting.
 */
package com.prirezo.data.model.request.booking.book

import app.param2.ItineraryParam
import com.prirezo.data.model.request.RequestMapper2

class ItineraryRequestMapper : RequestMapper2<ItineraryParam, ItineraryRequest> {
    override fun mapToRequest(param: ItineraryParam): ItineraryRequest =
        ItineraryRequest(
            param.departureLocationCode,
            param.departureDate,
            param.arrivalLocationCode
        )
}
