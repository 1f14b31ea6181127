/*
 * Maps a BbcInfoParam to a BbcInfoRequest by copying its pin value unchanged, including a null
 * pin.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.RequestMapper2
import app.booking.param.BbcInfoParam

class BbcInfoRequestMapper : RequestMapper2<BbcInfoParam, BbcInfoRequest> {
    override fun mapToRequest(param: BbcInfoParam): BbcInfoRequest {
        return BbcInfoRequest(
            pin = param.pin
        )
    }
}
