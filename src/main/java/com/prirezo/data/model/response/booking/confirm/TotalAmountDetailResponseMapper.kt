/*
 * Builds a TotalAmountDetail by mapping each amount through AmountResponseMapper and each pax
 * breakdown through PaxAmountBreakdownResponseMapper.
 */
package com.prirezo.data.model.response.booking.confirm

import app.booking.model.TotalAmountDetail
import com.prirezo.data.model.response.ResponseMapper

class TotalAmountDetailResponseMapper(
    private val paxAmountBreakdownResponseMapper: PaxAmountBreakdownResponseMapper,
    private val amountResponseMapper: AmountResponseMapper
) : ResponseMapper<TotalAmountDetail, TotalAmountDetailResponse> {
    override fun mapToDomain(response: TotalAmountDetailResponse): TotalAmountDetail {
        // Each list is mapped only when present: null stays null, and a list of three amounts
        // yields three domain amounts in the same order.
        return TotalAmountDetail(
            amount = response.amount?.let { list -> list.map { amountResponseMapper.mapToDomain(it) } },
            paxAmountBreakdown = response.paxAmountBreakdown?.let { list ->
                list.map {
                    paxAmountBreakdownResponseMapper.mapToDomain(it)
                }
            }
        )
    }
}
