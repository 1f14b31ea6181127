/*
 * Builds a SurchargeRequest by copying amount, code and currency by position, so the argument
 * order must match the SurchargeRequest constructor.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.RequestMapper2
import app.booking.param.SurchargeParam

class SurchargeRequestMapper : RequestMapper2<SurchargeParam, SurchargeRequest> {
    override fun mapToRequest(param: SurchargeParam): SurchargeRequest {
        return SurchargeRequest(
            param.amount,
            param.code,
            param.currency
        )
    }
}
