/*
 * Copies pointOfSale and language straight from a BBCOutstandingParam into a
 * BBCOutStandingRequest, with no checks or defaults, so nulls pass through unchanged.
 */
package com.prirezo.data.model.request.cms

import com.prirezo.data.model.request.RequestMapper2
import app.model.params.BBCOutstandingParam

class BBCOutStandingRequestMapper : RequestMapper2<BBCOutstandingParam,BBCOutStandingRequest>{
    override fun mapToRequest(param: BBCOutstandingParam): BBCOutStandingRequest {
        return BBCOutStandingRequest(
                pointOfSale = param.pointOfSale,
                language = param.language
        )
    }
}
