/*
 * Builds a PassengerRequest from a PassengerParam and hands each traveler entry to the injected
 * TravelerRequestMapper.
 */
package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.RequestMapper2
import booking.param.PassengerParam

class PassengerRequestMapper(private val travelerRequestMapper: TravelerRequestMapper) :
    RequestMapper2<PassengerParam, PassengerRequest> {

    /**
     * A null traveler list stays null, while an empty one gives an empty list, and traveler order
     * is kept.
     */
    override fun mapToRequest(param: PassengerParam): PassengerRequest {
        return PassengerRequest(
            journeyId = param.journeyId,
            pnrCode = param.pnrCode,
            lastName = param.lastName,
            travelerIds = param.travelerIds?.map(travelerRequestMapper::mapToRequest)
        )
    }
}
