/*
 * Converts one OriginsDestinationsParam into an OriginsDestinationsRequest; SearchRequestMapper
 * calls it once for each leg in a search.
 */
package com.prirezo.data.model.request.booking.search

import app.booking.request.OriginsDestinationsParam
import com.prirezo.data.model.request.RequestMapper2

class OriginsDestinationsRequestMapper : RequestMapper2<OriginsDestinationsParam, OriginsDestinationsRequest> {
    override fun mapToRequest(param: OriginsDestinationsParam): OriginsDestinationsRequest {
        // The param's departure and arrival location codes become origin and destination, and the
        // other three values pass through unchanged.
        return OriginsDestinationsRequest(
            origin = param.departureLocationCode,
            destination = param.arrivalLocationCode,
            index = param.index,
            travelDate = param.traveldate,
            boundId = param.boundId
        )
    }
}
