/*
 * Maps a PriceDifferenceResponse one to one onto the domain PriceDifference.
 */
package com.prirezo.data.model.response.booking.result.mc

import com.prirezo.data.model.response.ResponseMapper
import pricing.PriceDifference

class PriceDifferenceResponseMapper: ResponseMapper<PriceDifference, PriceDifferenceResponse> {
    /**
     * The amount stays a Double and nulls pass through, so nothing is rounded or checked here.
     */
    override fun mapToDomain(response: PriceDifferenceResponse): PriceDifference {
        return PriceDifference(
            value = response.value,
            currencyCode = response.currencyCode
        )
    }
}
