/*
 * Maps a TravelerParam to a TravelerRequest field for field.
 */
package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.RequestMapper2
import booking.param.TravelerParam

class TravelerRequestMapper: RequestMapper2<TravelerParam, TravelerRequest> {

    override fun mapToRequest(param: TravelerParam): TravelerRequest {
        // The empty-list default for journeyElement never applies here, because the param's value
        // is always passed explicitly.
        return TravelerRequest(
                travelerId = param.travelerId,
                toBeCheckIn = param.tobeCheckIn,
                journeyElement = param.journeyElement
        )
    }
}
