/*
 * Copies a parsed fare entry field by field into the domain FareDetailsForGuestType, with no
 * conversion or validation on the way.
 */
package com.prirezo.data.model.response.booking.confirm

import app.booking.model.FareDetailsForGuestType
import com.prirezo.data.model.response.ResponseMapper

class FareDetailsForGuestTypeResponseMapper :
    ResponseMapper<FareDetailsForGuestType, FareDetailsForGuestTypeResponse> {
    /**
     * Nulls pass straight through and no field gets a default, so code that uses the domain model
     * must still handle every value being absent.
     */
    override fun mapToDomain(response: FareDetailsForGuestTypeResponse): FareDetailsForGuestType {
        return with(response) {
            FareDetailsForGuestType(
                segmentIds = segmentIds,
                fareBasisCode = fareBasisCode,
                fareComponentId = fareComponentId,
                fareLevel = fareLevel,
                baseFare = baseFare,
                currency = currency,
                fareType = fareType,
                fareTransactionId = fareTransactionId,
                pricingUnitId = pricingUnitId
            )
        }
    }
}
