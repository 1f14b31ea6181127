/*
 * Turns a MoreFlightsMcParam into a ShowMoreMcRequest by copying its air offer id, flight segment
 * order and promotion code unchanged.
 */
package com.prirezo.data.model.request.booking.search

import app.booking.request.MoreFlightsMcParam
import com.prirezo.data.model.request.RequestMapper2

/**
 * Unlike SearchRequestMapper, this mapper takes no constructor arguments and calls no other
 * mapper.
 */
class ShowMoreMcMapper() : RequestMapper2<MoreFlightsMcParam, ShowMoreMcRequest> {
    override fun mapToRequest(param: MoreFlightsMcParam): ShowMoreMcRequest {
        return ShowMoreMcRequest(
            airOfferId = param.airOfferId,
            flightSegmentOrder = param.flightSegmentOrder,
            promotionCode = param.promotionCode
        )
    }
}
