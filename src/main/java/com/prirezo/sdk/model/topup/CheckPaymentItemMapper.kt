/*
 * Copies the four CheckPayment fields, in order, into CheckPaymentItem.
 */
package com.prirezo.sdk.model.topup

import loyalty.model.CheckPayment

class CheckPaymentItemMapper {
    fun mapToPresentation(model: CheckPayment) = model.run {
        CheckPaymentItem(transactionId, transactionStatus, pointType, points)
    }
}
