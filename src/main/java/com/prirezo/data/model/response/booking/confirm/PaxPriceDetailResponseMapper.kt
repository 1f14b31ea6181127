/*
 * Combines two child mappers that the constructor receives. Alongside the breakdown mapper,
 * TaxResponseMapper from the ancillary package maps each tax entry, while pax_type, guest_type,
 * pax_id and guest_id are copied as they are. Callers must build both child mappers before this
 * one.
 */
package com.prirezo.data.model.response.booking.confirm

import app.booking.model.PaxPriceDetail
import com.prirezo.data.model.response.ResponseMapper
import com.prirezo.data.model.response.ancillary.TaxResponseMapper

class PaxPriceDetailResponseMapper(
    private val priceBreakDownResponseMapper: PriceBreakDownResponseMapper,
    private val taxResponseMapper: TaxResponseMapper
) : ResponseMapper<PaxPriceDetail, PaxPriceDetailResponse> {
    override fun mapToDomain(response: PaxPriceDetailResponse): PaxPriceDetail {
        // The injected priceBreakDownResponseMapper maps
        // price_break_down items. Null price or tax lists stay null instead of becoming empty.
        return PaxPriceDetail(
            priceBreakDown = response.priceBreakDown?.map { priceBreakDownResponseMapper.mapToDomain(it) },
            paxType = response.paxType,
            taxes = response.taxes?.map { taxResponseMapper.mapToDomain(it) },
            paxId = response.paxId,
            guestType =   response.guestType,
			guestId =   response.guestId
        )
    }

}
