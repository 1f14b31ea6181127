/*
 * Builds a RedemptionRequest from a ProfileParam by passing each nested section through its own
 * injected mapper. The mapper keeps no state of its own beyond the three sub-mappers fixed at
 * construction, which are reused on every call.
 */
package com.prirezo.data.model.request.booking.redemption

import app.param.ProfileParam

import com.prirezo.data.model.request.RequestMapper2

class RedemptionRequestMapper(
        private val redemptionSearchRequestMapper: RedemptionSearchRequestMapper,
        private val passengerInfoRequestMapper: PassengerInfoRequestMapper,
        private val flyerTierRequestMapper: FrequentFlyerTierRequestMapper
): RequestMapper2<ProfileParam, RedemptionRequest> {

    override fun mapToRequest(param: ProfileParam): RedemptionRequest {
        // A section is mapped only when the param holds it; otherwise ?.let yields null, so a
        // profile without passengerInfo gives a request whose passenger_info is left out under
        // Gson's default settings.
        return RedemptionRequest(
                countryCode = param.memberId,
                currencyCode = param.memberName,
                search = param.redemptionSearch?.let { redemptionSearchRequestMapper.mapToRequest(it) },
                passengerInfo = param.passengerInfo?.let { passengerInfoRequestMapper.mapToRequest(it) },
                frequentFlyerTier = param.frequentFlyerInfo?.let { flyerTierRequestMapper.mapToRequest(it) }
        )
    }
}
