/*
 * Builds a PaxAmountBreakdown by handing each pax_total_price item, in order, to the
 * PaxTotalPriceResponseMapper given to the constructor.
 */
package com.prirezo.data.model.response.booking.confirm

import app.booking.model.PaxAmountBreakdown
import com.prirezo.data.model.response.ResponseMapper

class PaxAmountBreakdownResponseMapper(
    private val paxTotalPriceItemMapper: PaxTotalPriceResponseMapper
) : ResponseMapper<PaxAmountBreakdown, PaxAmountBreakdownResponse> {
    override fun mapToDomain(response: PaxAmountBreakdownResponse): PaxAmountBreakdown {
        return PaxAmountBreakdown(
            paxTotalPrice = response.paxTotalPrice?.map { paxTotalPriceItemMapper.mapToDomain(it) }
        )
    }

}
