/*
 * Turns a GuestSeatDetailParam into a GuestSeatDetailRequest by copying its seven seat fields one
 * for one.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.RequestMapper2
import app.booking.param.GuestSeatDetailParam

class GuestSeatDetailRequestMapper :
    RequestMapper2<GuestSeatDetailParam, GuestSeatDetailRequest> {
    override fun mapToRequest(param: GuestSeatDetailParam): GuestSeatDetailRequest {
        // Because the request has no defaults, adding a field there breaks compilation here until
        // it is mapped. Values, nulls included, pass through unchanged.
        return GuestSeatDetailRequest(
            seatNumbers = param.seatNumbers,
            guestId = param.guestId,
            seatKeyword = param.seatKeyword,
            status = param.status,
            paxId = param.paxId,
            seatId = param.seatId,
            chargeBy = param.chargeBy
        )
    }

}
