/*
 * Copies transactionId, transactionRef and paymentLink from BuyPointPayment into
 * BuyPointPaymentItem.
 */
package com.prirezo.sdk.model.topup

import loyalty.model.BuyPointPayment

class BuyPointPaymentItemMapper {
    fun mapToPresentation(model: BuyPointPayment) = model.run {
        BuyPointPaymentItem(transactionId, transactionRef, paymentLink)
    }
}
