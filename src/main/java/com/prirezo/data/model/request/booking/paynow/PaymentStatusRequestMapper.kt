/*
 * Converts a PaymentStatusParam into a PaymentStatusRequest by copying its one field, following
 * the RequestMapper2 contract.
 */
package com.prirezo.data.model.request.booking.paynow

import app.payment.PaymentStatusParam
import com.prirezo.data.model.request.RequestMapper2

class PaymentStatusRequestMapper : RequestMapper2<PaymentStatusParam, PaymentStatusRequest> {
    /**
     * Copies paymentTransactionId as is, with no checks or conversion.
     */
    override fun mapToRequest(param: PaymentStatusParam): PaymentStatusRequest = PaymentStatusRequest(
        paymentTransactionId = param.paymentTransactionId
    )
}
