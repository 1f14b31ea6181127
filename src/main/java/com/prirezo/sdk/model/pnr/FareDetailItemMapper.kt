/*
 * Copies the seven fare fields between FareDetail and FareDetailItem, in both directions.
 */
package com.prirezo.sdk.model.pnr

import booking.pnr.FareDetail

class FareDetailItemMapper {

    /**
     * Both methods pass arguments by position in the same order. Any change to either class's
     * field order has to be made in both methods.
     */
    fun mapToDomain(item: FareDetailItem): FareDetail {
        return FareDetail(
                item.fareBasisCode,
                item.fareComponentId,
                item.fareName,
                item.fareLevel,
                item.fareType,
                item.fareTransactionId,
                item.pricingUnitId)
    }

    fun mapToPresentation(model: FareDetail): FareDetailItem {
        return FareDetailItem(
                model.fareBasisCode,
                model.fareComponentId,
                model.fareName,
                model.fareLevel,
                model.fareType,
                model.fareTransactionId,
                model.pricingUnitId
        )
    }
}
