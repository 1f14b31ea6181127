/*
 * Turns a PayNowResponse into the domain PayNow object field for field, with no checks or defaults
 * added.
 */
package com.prirezo.data.model.response.booking.paynow

import app.payment.model.PayNow
import com.prirezo.data.model.response.ResponseMapper

class PayNowResponseMapper : ResponseMapper<PayNow, PayNowResponse> {
    override fun mapToDomain(response: PayNowResponse): PayNow {
        // Arguments go by position, so this order must match PayNow's constructor.
        return PayNow(
                response.bookingTransactionId,
                response.paymentUrl,
                response.paymentTransactionId,
                response.callbackFailureUrl,
                response.callbackSuccessUrl
        )
    }
}
