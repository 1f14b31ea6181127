/*
 * Copies each rebook price parameter field one-to-one into the request body, with no checks or
 * transformation.
 */
package com.prirezo.data.model.request.rebook

import app.booking.rebook.RebookPriceParam
import com.prirezo.data.model.request.RequestMapper2

class RebookPriceRequestMapper : RequestMapper2<RebookPriceParam, RebookPriceRequest> {
    override fun mapToRequest(param: RebookPriceParam): RebookPriceRequest {
        // Nulls pass through as nulls, and the bound id list reference is handed over as is.
        return RebookPriceRequest(
            orderId = param.orderId,
            lastName = param.lastName,
            newBoundIdsToChange = param.newBoundIdsToChange,
            oldBoundIdMustKeep = param.oldBoundIdMustKeep
        )
    }
}
