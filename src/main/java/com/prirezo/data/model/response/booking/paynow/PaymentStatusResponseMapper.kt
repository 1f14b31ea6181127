/*
 * Maps a PaymentStatusResponse onto PaymentStatus by passing status, transaction id and ppid in
 * that positional order, nulls included.
 */
package com.prirezo.data.model.response.booking.paynow

import app.payment.model.PaymentStatus
import com.prirezo.data.model.response.ResponseMapper

class PaymentStatusResponseMapper : ResponseMapper<PaymentStatus, PaymentStatusResponse> {
    override fun mapToDomain(response: PaymentStatusResponse): PaymentStatus {
        return PaymentStatus(response.status, response.paymentTransactionId, response.ppid)
    }
}
