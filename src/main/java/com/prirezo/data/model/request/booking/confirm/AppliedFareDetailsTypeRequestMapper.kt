/*
 * Copies the three fare amounts and the currency from an AppliedFareDetailsTypeParam into a new
 * AppliedFareDetailsTypeRequest.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.RequestMapper2
import app.booking.param.AppliedFareDetailsTypeParam

class AppliedFareDetailsTypeRequestMapper : RequestMapper2<AppliedFareDetailsTypeParam, AppliedFareDetailsTypeRequest> {
    override fun mapToRequest(param: AppliedFareDetailsTypeParam): AppliedFareDetailsTypeRequest {
        // Amounts pass through as the same Doubles, with no rounding or currency conversion, and
        // nulls stay null.
        return AppliedFareDetailsTypeRequest(
            baseFare = param.baseFare,
            displayFareAmount = param.displayFareAmount,
            currency = param.currency,
            appliedFare = param.appliedFare
        )
    }
}
