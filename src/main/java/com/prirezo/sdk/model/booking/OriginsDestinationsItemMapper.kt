/*
 * Builds the request parameter for one route leg, passing traveldate through convert so null
 * becomes empty and a missing Z is added; city names and typeFlight are not passed on.
 */
package com.prirezo.sdk.model.booking

import app.booking.request.OriginsDestinationsParam

class OriginsDestinationsItemMapper {
    fun mapToOriginsDestinationsParam(item: OriginsDestinationsItem): OriginsDestinationsParam {
        return OriginsDestinationsParam(
            index = item.index,
            departureLocationCode = item.departureLocationCode,
            arrivalLocationCode = item.arrivalLocationCode,
            traveldate = item.traveldate.convert(),
            boundId = item.boundId,
            groupCodeDeparture = item.groupCodeDeparture,
            groupCodeArrival = item.groupCodeArrival,
        )
    }
}
