/*
 * Maps a passenger total, sending each fare_price item in order to the FarePriceResponseMapper
 * given to the constructor.
 */
package com.prirezo.data.model.response.booking.confirm

import app.booking.model.PaxTotalPrice
import com.prirezo.data.model.response.ResponseMapper

class PaxTotalPriceResponseMapper(private val farePriceResponseMapper: FarePriceResponseMapper) : ResponseMapper<PaxTotalPrice, PaxTotalPriceResponse> {
    override fun mapToDomain(response: PaxTotalPriceResponse): PaxTotalPrice {
        // The response field paxid becomes paxId in the domain model, and a null fare list stays
        // null.
        return PaxTotalPrice(
            farePrice = response.farePrice?.map { farePriceResponseMapper.mapToDomain(it) },
            amount = response.amount,
            currency = response.currency,
            paxId = response.paxid
        )
    }

}
