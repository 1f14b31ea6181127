/*
 * Copies all seven PaymentResponse fields into the domain Payment without validation.
 */
package com.prirezo.data.model.response.booking.paynow

import app.payment.model.Payment
import com.prirezo.data.model.response.ResponseMapper

class PaymentResponseMapper : ResponseMapper<Payment, PaymentResponse> {
    override fun mapToDomain(response: PaymentResponse): Payment {
        // Arguments are positional, so this order must match Payment's constructor. Swapping two
        // strings could still compile.
        return Payment(
                response.amountToBePaid,
                response.currency,
                response.pnr,
                response.lastName,
                response.paymentWebsiteUrl,
                response.status,
                response.paymentSource

        )
    }
}
