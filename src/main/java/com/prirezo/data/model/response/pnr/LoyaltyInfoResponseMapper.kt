/*
 * Copies a loyalty response's three fields into the domain LoyaltyInfo, with no checks or
 * defaults.
 */
package com.prirezo.data.model.response.pnr

import booking.pnr.LoyaltyInfo
import com.prirezo.data.model.response.ResponseMapper

class LoyaltyInfoResponseMapper : ResponseMapper<LoyaltyInfo, LoyaltyInfoResponse> {
    override fun mapToDomain(response: LoyaltyInfoResponse): LoyaltyInfo {
        // The arguments are positional and all strings, so if LoyaltyInfo's parameters were
        // reordered, values would swap silently.
        return LoyaltyInfo(response.segmentId, response.airlineCode, response.loyaltyNumber)
    }
}
