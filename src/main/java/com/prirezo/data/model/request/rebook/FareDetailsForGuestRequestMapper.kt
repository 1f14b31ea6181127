/*
 * Turns a FareDetailsForGuestParam into a FareDetailsForGuestRequest by copying each value one to
 * one, with no conversion or checks, so nulls pass straight through.
 */
package com.prirezo.data.model.request.rebook

import com.prirezo.data.model.request.RequestMapper2
import app.booking.rebook.FareDetailsForGuestParam

class FareDetailsForGuestRequestMapper :
    RequestMapper2<FareDetailsForGuestParam, FareDetailsForGuestRequest> {
    override fun mapToRequest(param: FareDetailsForGuestParam): FareDetailsForGuestRequest {
        // The arguments are positional and must follow the constructor order. Swapping two String?
        // neighbours would still compile.
        return FareDetailsForGuestRequest(
            param.fareLevel,
            param.fareType,
            param.fareBasisCode,
            param.fareClass,
            param.guestType,
            param.returnRestrictionInd,
            param.fareTransactionId,
            param.segmentId,
            param.pricingUnitId,
            param.fareComponentId
        )
    }
}
