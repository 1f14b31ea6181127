/*
 * Maps a RedemptionSearchParam onto a RedemptionSearchRequest field by field with no conversion or
 * validation; it holds no state, so one instance can serve any number of calls.
 */
package com.prirezo.data.model.request.booking.redemption

import app.param.RedemptionSearchParam

import com.prirezo.data.model.request.RequestMapper2

class RedemptionSearchRequestMapper: RequestMapper2<RedemptionSearchParam, RedemptionSearchRequest> {

    override fun mapToRequest(param: RedemptionSearchParam): RedemptionSearchRequest {
        return RedemptionSearchRequest(
                departureCode = param.departureCode,
                arrivalCode = param.arrivalCode,
                anyTime = param.anyTime,
                departureTime = param.departureTime,
                returnTime = param.returnTime,
                tripType = param.tripType
        )
    }
}
