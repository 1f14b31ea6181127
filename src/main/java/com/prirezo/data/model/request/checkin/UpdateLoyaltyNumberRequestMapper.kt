/*
 * Maps an UpdateLoyaltyNumberParam to an UpdateLoyaltyNumberRequest by passing its three fields
 * through unchanged, with no validation, so nulls or blanks reach the request as given.
 */
package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.RequestMapper2
import booking.param.UpdateLoyaltyNumberParam

class UpdateLoyaltyNumberRequestMapper: RequestMapper2<UpdateLoyaltyNumberParam, UpdateLoyaltyNumberRequest> {

    override fun mapToRequest(param: UpdateLoyaltyNumberParam): UpdateLoyaltyNumberRequest {
        return UpdateLoyaltyNumberRequest(
                journeyId = param.journeyId,
                cardNumber = param.cardNumber,
                travelerId = param.travelerId
        )
    }
}
