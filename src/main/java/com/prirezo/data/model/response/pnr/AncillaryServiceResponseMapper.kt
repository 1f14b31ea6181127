/*
 * Converts an AncillaryServiceResponse into the domain AncillaryService by copying the scalar
 * fields and passing the nested detail, VAT and promotion objects to the three injected mappers.
 */
package com.prirezo.data.model.response.pnr

import booking.pnr.AncillaryService
import com.prirezo.data.model.response.ResponseMapper
import com.prirezo.data.model.response.ancillary.TaxResponseMapper
import com.prirezo.data.model.response.ancillary.v2.PromotionResponseMapper

class AncillaryServiceResponseMapper(
        private val ancillaryDetailResponseMapper: AncillaryDetailResponseMapper,
        private val taxResponseMapper: TaxResponseMapper,
        private val promotionResponseMapper: PromotionResponseMapper
) : ResponseMapper<AncillaryService, AncillaryServiceResponse> {
    /**
     * Arguments are positional, so they must follow AncillaryService's constructor rather than the
     * response's field order; swapping same-typed Strings would still compile. A null nested
     * object stays null and its mapper is never called.
     */
    override fun mapToDomain(response: AncillaryServiceResponse) =
        AncillaryService(
            response.totalAmount,
            response.baseAmount,
            response.ancillaryDetails?.let { ancillaryDetailResponseMapper.mapToDomain(it) },
            response.vat?.let { taxResponseMapper.mapToDomain(it) },
            response.currencyCode, response.flightSegmentGroupId,
            response.paxId,
            response.promotion?.let { promotionResponseMapper.mapToDomain(it) }
        )
}
