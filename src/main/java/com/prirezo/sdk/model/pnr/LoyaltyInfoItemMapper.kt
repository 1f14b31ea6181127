package com.prirezo.sdk.model.pnr

import booking.pnr.LoyaltyInfo

class LoyaltyInfoItemMapper {
    // The domain model is created empty; the item's values are not carried over.
    fun mapToDomain(item: LoyaltyInfoItem): LoyaltyInfo = LoyaltyInfo(null, null, null)

    /**
     * Fields are copied as they are, but mapping the result back through mapToDomain gives an
     * empty LoyaltyInfo.
     */
    fun mapToPresentation(model: LoyaltyInfo): LoyaltyInfoItem = LoyaltyInfoItem(
            segmentId = model.segmentId,
            airlineCode = model.airlineCode,
            loyaltyNumber = model.loyaltyNumber,
            // Editable only while no loyalty number is set
            canEdit = model.loyaltyNumber.isNullOrBlank(),
                                               )
}
