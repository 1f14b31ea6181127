/*
 * Turns a MandatoryByItineraryParam into a MandatoryByItineraryRequest by passing each itinerary
 * entry through the injected ItineraryRequestMapper.
 */
package com.prirezo.data.model.request.booking.book

import app.param2.MandatoryByItineraryParam
import com.prirezo.data.model.request.RequestMapper2

class MandatoryByItineraryRequestMapper(private val itineraryRequestMapper: ItineraryRequestMapper) :
    RequestMapper2<MandatoryByItineraryParam, MandatoryByItineraryRequest> {
    override fun mapToRequest(param: MandatoryByItineraryParam): MandatoryByItineraryRequest {
        // A null itinerary in the param stays null instead of becoming an empty list, and a
        // non-null list keeps its original element order.
        return MandatoryByItineraryRequest(
            itinerary = param.itinerary?.map { itineraryRequestMapper.mapToRequest(it) }
        )
    }
}
