/*
 * Builds a PriceDetailsRequest by handing the single pax price detail to
 * PricePaxDetailRequestMapper and each tax entry to TaxesRequestMapper.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.RequestMapper2
import app.booking.param.PriceDetailsParam

class PriceDetailsRequestMapper(
    private val pricePaxDetailRequestMapper: PricePaxDetailRequestMapper,
    private val taxesRequestMapper: TaxesRequestMapper
) : RequestMapper2<PriceDetailsParam, PriceDetailsRequest> {
    /**
     * A null input leaves its field null without calling its mapper. pricePaxDetailParam feeds
     * pricePaxDetailRequest, and taxes keep their input order.
     */
    override fun mapToRequest(param: PriceDetailsParam): PriceDetailsRequest {
        return PriceDetailsRequest(
            pricePaxDetailRequest = param.pricePaxDetailParam?.let {  pricePaxDetailRequestMapper.mapToRequest(it) },
            taxes = param.taxes?.map {  taxesRequestMapper.mapToRequest(it) }
        )
    }
}
