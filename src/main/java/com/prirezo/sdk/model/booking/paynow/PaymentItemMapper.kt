/*
 * Copies all seven fields of a Payment into a new PaymentItem by name. It performs no parsing of
 * the amount or currency and applies no defaults.
 */
package com.prirezo.sdk.model.booking.paynow

import app.payment.model.Payment

class PaymentItemMapper {

    fun mapToPresentation(model: Payment) = PaymentItem(
        amountToBePaid = model.amountToBePaid,
        currency = model.currency,
        pnr = model.pnr,
        lastName = model.lastName,
        paymentWebsiteUrl = model.paymentWebsiteUrl,
        status = model.status,
        paymentSource = model.paymentSource
    )

}
