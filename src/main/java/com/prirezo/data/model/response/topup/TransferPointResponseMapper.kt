/*
 * Produces the domain TransferPoint from a TransferPointResponse by copying all eight fields under
 * the same names.
 */
package com.prirezo.data.model.response.topup

import com.prirezo.data.model.response.ResponseMapper
import loyalty.model.TransferPoint

class TransferPointResponseMapper : ResponseMapper<TransferPoint, TransferPointResponse> {

    /**
     * bonusUnit passes on the max_transfer_package value, and vat stays a string, since nothing is
     * parsed or converted here.
     */
    override fun mapToDomain(response: TransferPointResponse): TransferPoint {
        // Range limits are copied as is; no check here that minTransferPoint is at most
        // maxTransferPoint.
        return TransferPoint(
                activityType = response.activityType,
                packageUnit = response.packageUnit,
                unit = response.unit,
                bonusUnit = response.bonusUnit,
                qualifyingUnit = response.qualifyingUnit,
                vat = response.vat,
                minTransferPoint = response.minTransferPoint,
                maxTransferPoint = response.maxTransferPoint,
        )
    }
}
