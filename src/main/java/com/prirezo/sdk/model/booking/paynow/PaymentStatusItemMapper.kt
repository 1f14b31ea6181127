/*
 * Copies status, paymentTransactionId and ppid from a PaymentStatus into a new PaymentStatusItem
 * without change.
 */
package com.prirezo.sdk.model.booking.paynow

import app.payment.model.PaymentStatus

class PaymentStatusItemMapper {

    fun mapToPresentation(model: PaymentStatus) = PaymentStatusItem(
        status = model.status,
        paymentTransactionId = model.paymentTransactionId,
        ppid = model.ppid,

    )

}
