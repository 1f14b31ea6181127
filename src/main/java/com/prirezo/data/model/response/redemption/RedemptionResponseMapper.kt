/*
 * Turns a redemption response into the domain Redemption, passing its direction link through
 * unchanged, null included.
 */
package com.prirezo.data.model.response.redemption

import app.domain.model.Redemption
import com.prirezo.data.model.response.ResponseMapper

class RedemptionResponseMapper : ResponseMapper<Redemption, RedemptionResponse> {
    override fun mapToDomain(response: RedemptionResponse) = Redemption(response.directionLink)
}
