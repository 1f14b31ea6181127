/*
 * Turns a FareInfoParam into a FareInfoRequest by copying each of its ten fields by name, so the
 * request mirrors the param exactly.
 */
package com.prirezo.data.model.request.ancillary.service

import com.prirezo.data.model.request.RequestMapper2
import app.booking.params.FareInfoParam

class FareInfoRequestMapper : RequestMapper2<FareInfoParam, FareInfoRequest> {

    /**
     * Nothing is converted or validated here, so a null in the param stays null in the request,
     * and the param's field types must match the request's for this to compile.
     */
    override fun mapToRequest(param: FareInfoParam): FareInfoRequest {
        return FareInfoRequest(
            fareLevel = param.fareLevel,
            fareType = param.fareType,
            fareBasisCode = param.fareBasisCode,
            paxType = param.paxType,
            baseFare = param.baseFare,
            currencyCode = param.currencyCode,
            fareTransactionId = param.fareTransactionId,
            segmentId = param.segmentId,
            pricingUnitId = param.pricingUnitId,
            fareComponentId = param.fareComponentId
        )
    }
}
