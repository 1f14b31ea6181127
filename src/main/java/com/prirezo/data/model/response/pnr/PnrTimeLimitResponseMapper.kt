/*
 * Maps the time-limit response model to the domain PnrTimeLimit under the ResponseMapper contract.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ResponseMapper
import booking.pnr.PnrTimeLimit

class PnrTimeLimitResponseMapper : ResponseMapper<PnrTimeLimit, PnrTimeLimitResponse> {
    /**
     * Fields pass positionally and nulls pass unchanged, so their order must follow PnrTimeLimit's
     * constructor.
     */
    override fun mapToDomain(response: PnrTimeLimitResponse): PnrTimeLimit = PnrTimeLimit(
        response.comment,
        response.timeLimitAction,
        response.timeLimitType,
        response.timeLimitLtc,
        response.timeLimitUtc,
        response.isPaymentOverdue
    )
}
