/*
 * Copies the two fields of an AncillaryServiceParam into an AncillaryServiceRequest one to one,
 * with no checks or defaults.
 */
package com.prirezo.data.model.request.ancillary.service

import com.prirezo.data.model.request.RequestMapper2
import app.booking.params.AncillaryServiceParam

class AncillaryServiceRequestMapper: RequestMapper2<AncillaryServiceParam, AncillaryServiceRequest> {

    /**
     * A null in the param stays null here, since both request fields are nullable.
     */
    override fun mapToRequest(param: AncillaryServiceParam): AncillaryServiceRequest {
        return AncillaryServiceRequest(
            pnrCode = param.pnrCode,
            lastName = param.lastName
        )
    }
}
