/*
 * Copies the three response fields into PpidInfo by position, so their order must match its
 * constructor. Null values pass through unchanged.
 */
package com.prirezo.data.model.response.booking.paynow

import app.payment.model.PpidInfo
import com.prirezo.data.model.response.ResponseMapper

class PPIDResponseMapper : ResponseMapper<PpidInfo, PPIDResponse> {
    override fun mapToDomain(response: PPIDResponse): PpidInfo {
        return PpidInfo(response.paymentPage, response.status, response.paymentTransactionId)
    }
}
