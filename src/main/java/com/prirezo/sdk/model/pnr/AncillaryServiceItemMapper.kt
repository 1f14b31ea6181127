package com.prirezo.sdk.model.pnr

import booking.pnr.AncillaryService

import com.prirezo.sdk.model.ancillary.TaxItemMapper

/**
 * Mapper class used to transform [AncillaryService] (in the
 * domain layer) to presentation item for SDK consumers
 */
class AncillaryServiceItemMapper constructor(
    private val ancillaryDetailItemMapper: AncillaryDetailItemMapper,
    private val taxItemMapper: TaxItemMapper,
    private val promotionItemMapper: PromotionItemMapper
) {

    /**
     * Map an [AncillaryService] instance to [AncillaryServiceItem]
     */
    fun mapToPresentation(model: AncillaryService): AncillaryServiceItem = AncillaryServiceItem(
        totalAmount = model.totalAmount,
        baseAmount = model.baseAmount,
        ancillaryDetails = model.ancillaryDetails?.let { ancillaryDetailItemMapper.mapToPresentation(it) },
        vat = model.vat?.let { taxItemMapper.mapToPresentation(it) },
        flightSegmentGroupId = model.flightSegmentGroupId,
        paxId = model.paxId,
        currencyCode = model.currencyCode,
        promotion = model.promotion?.let { promotionItemMapper.mapToPresentation(it) }
    )

}
