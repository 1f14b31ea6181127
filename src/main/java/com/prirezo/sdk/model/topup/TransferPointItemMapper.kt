/*
 * Builds a TransferPointItem from a loyalty TransferPoint by position. The fourth argument fills
 * maxTransferPackage from the model's bonusUnit, and the other fields keep their matching names.
 */
package com.prirezo.sdk.model.topup

import loyalty.model.TransferPoint

class TransferPointItemMapper {

    fun mapToPresentation(model: TransferPoint): TransferPointItem {
        return TransferPointItem(
            model.activityType,
            model.packageUnit,
            model.unit,
            model.bonusUnit,
            model.qualifyingUnit,
            model.vat,
            model.minTransferPoint,
            model.maxTransferPoint
        )
    }
}
