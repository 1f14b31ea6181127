/*
 * Maps AppliedFareDetailsTypeResponse to AppliedFareDetailsType field by field, keeping nulls and
 * performing no arithmetic on the fares.
 */
package com.prirezo.data.model.response.booking.confirm

import com.prirezo.data.model.response.ResponseMapper
import app.booking.model.AppliedFareDetailsType

class AppliedFareDetailsTypeResponseMapper :
    ResponseMapper<AppliedFareDetailsType, AppliedFareDetailsTypeResponse> {
    /**
     * Arguments go positionally as base, display, currency, applied; swapping baseFare and
     * displayFareAmount would still compile.
     */
    override fun mapToDomain(response: AppliedFareDetailsTypeResponse): AppliedFareDetailsType =
        AppliedFareDetailsType(
            response.baseFare,
            response.displayFareAmount,
            response.currency,
            response.appliedFare
        )
}
