/*
 * Converts a point purchase payment reply into the domain BuyPointPayment by copying its three
 * fields one to one.
 */
package com.prirezo.data.model.response.topup

import com.prirezo.data.model.response.ResponseMapper
import loyalty.model.BuyPointPayment

class BuyPointPaymentResponseMapper :
    ResponseMapper<BuyPointPayment, BuyPointPaymentResponse> {
    /**
     * No validation or defaults are applied here: a null transaction id, reference or payment link
     * reaches the domain object as null.
     */
    override fun mapToDomain(response: BuyPointPaymentResponse): BuyPointPayment {
        return BuyPointPayment(
            transactionId = response.transactionId,
            transactionRef = response.transactionRef,
            paymentLink = response.paymentLink
        )
    }
}
