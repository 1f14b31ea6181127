/*
 * Converts a PassengerInfoParam into a PassengerInfoRequest, copying the scalar fields directly
 * and handing each traveler entry to the injected TravelerInfoRequestMapper.
 */
package com.prirezo.data.model.request.booking.redemption

import app.param.PassengerInfoParam

import com.prirezo.data.model.request.RequestMapper2

class PassengerInfoRequestMapper(
        private val travelerInfoRequestMapper: TravelerInfoRequestMapper
): RequestMapper2<PassengerInfoParam, PassengerInfoRequest> {

    override fun mapToRequest(param: PassengerInfoParam): PassengerInfoRequest {
        // A null traveler list stays null and an empty one maps to an empty list; map keeps the
        // original order, so the third traveler in the param is the third in the request.
        return PassengerInfoRequest(
                numberOfProfiles = param.numberOfProfiles,
                pin = param.pin,
                prefAirFreqNumber = param.prefAirFreqNumber,
                contactPointMobileOc = param.contactPointMobileOc,
                contactPointMobile = param.contactPointMobile,
                contactPointEmail = param.contactPointEmail,
                travelerInfos = param.travelerInfos?.map { travelerInfoRequestMapper.mapToRequest(it) }
        )
    }
}
