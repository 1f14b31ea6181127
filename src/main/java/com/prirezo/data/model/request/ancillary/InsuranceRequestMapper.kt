/*
 * Copies an InsuranceParam field by field into an InsuranceRequest with no conversion or checks,
 * so null values pass through unchanged.
 */
package com.prirezo.data.model.request.ancillary

import app.booking.params.InsuranceParam
import com.prirezo.data.model.request.RequestMapper2

class InsuranceRequestMapper : RequestMapper2<InsuranceParam, InsuranceRequest> {
    override fun mapToRequest(param: InsuranceParam): InsuranceRequest =
        InsuranceRequest(
            pnrCode = param.pnrCode,
            lastName = param.lastName,
            insuranceIds = param.insuranceIds,
            bookingSessionValue = param.bookingSessionValue,
            os = param.os
        )
}
