/*
 * Copies the two frequent flyer fields from a FrequentFlyerParam into a FrequentFlyerTierRequest
 * unchanged, so a null level or miles stays null in the request.
 */
package com.prirezo.data.model.request.booking.redemption

import app.param.FrequentFlyerParam

import com.prirezo.data.model.request.RequestMapper2

class FrequentFlyerTierRequestMapper: RequestMapper2<FrequentFlyerParam, FrequentFlyerTierRequest> {

    override fun mapToRequest(param: FrequentFlyerParam): FrequentFlyerTierRequest {
        return FrequentFlyerTierRequest(
                prefAirFreqLevel = param.prefAirFreqLevel,
                prefAirFreqMiles = param.prefAirFreqMiles
        )
    }
}
