/*
 * Converts one FareDetailsParam into a FareDetailsRequest. Scalar fields are copied unchanged, and
 * the nested price details are passed to PriceDetailsRequestMapper.
 */
package com.prirezo.data.model.request.booking.confirm

import app.booking.param.FareDetailsParam
import com.prirezo.data.model.request.RequestMapper2

/**
 * Gets its single collaborator through the constructor. ConfirmPriceRequestMapper uses it once for
 * every fare entry.
 */
class FareDetailsRequestMapper(
        private val priceDetailsRequestMapper: PriceDetailsRequestMapper) :
        RequestMapper2<FareDetailsParam, FareDetailsRequest> {

    /**
     * Price details are mapped only when present, and a null value stays null. The segmentId list
     * is passed through as the same reference, not copied.
     */
    override fun mapToRequest(param: FareDetailsParam): FareDetailsRequest =
            FareDetailsRequest(
                    quantity = param.quantity,
                    fareComponentId = param.fareComponentId,
                    priceDetails = param.priceDetails?.let { priceDetailsRequestMapper.mapToRequest(it) },
                    baseFare = param.baseFare,
                    fareType = param.fareType,
                    fareTransactionId = param.fareTransactionId,
                    pricingUnitId = param.pricingUnitId,
                    returnRestrictionInd = param.returnRestrictionInd,
                    fareBasisCode = param.fareBasisCode,
                    totalAmount = param.totalAmount,
                    taxFare = param.taxFare,
                    fareLevel = param.fareLevel,
                    currency = param.currency,
                    guestType = param.guestType,
                    segmentId = param.segmentId
            )
}
