package com.prirezo.sdk.model.pnr

import booking.pnr.AncillaryType

/**
 * Mapper class used to transform [AncillaryType] (in the
 * domain layer) to presentation item for SDK consumers
 */
class AncillaryTypeItemMapper {
    /**
     * Map an [AncillaryType] instance to [AncillaryTypeItem]
     */
    fun mapToPresentation(model: AncillaryType): AncillaryTypeItem = AncillaryTypeItem(
        feeCode = model.feeCode,
        totalAmount = model.totalAmount,
        currency = model.currency,
        priority = model.priority,
        totalPoint = model.totalPoint
    )
}
