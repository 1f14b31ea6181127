/*
 * Builds a PromotionCodeRequest from a PromotionCodeParam by copying its three values unchanged.
 * Nothing is validated or trimmed, so null values pass straight through.
 */
package com.prirezo.data.model.request.managebooking.promotion

import com.prirezo.data.model.request.RequestMapper2
import app.param2.PromotionCodeParam

class PromotionCodeRequestMapper : RequestMapper2<PromotionCodeParam, PromotionCodeRequest> {

    override fun mapToRequest(param: PromotionCodeParam): PromotionCodeRequest =
        PromotionCodeRequest(
            pnrCode = param.pnrCode,
            lastName = param.lastName,
            code = param.code
        )
}
