/*
 * Turns a CheckPaymentResponse into the domain CheckPayment, copying each of the four fields under
 * the same name.
 */
package com.prirezo.data.model.response.topup

import com.prirezo.data.model.response.ResponseMapper
import loyalty.model.CheckPayment

class CheckPaymentResponseMapper : ResponseMapper<CheckPayment, CheckPaymentResponse> {

    /**
     * No validation or defaulting happens here; for example, a reply without points gives
     * CheckPayment a null points value.
     */
    override fun mapToDomain(response: CheckPaymentResponse): CheckPayment {
        return CheckPayment(
                transactionId = response.transactionId,
                transactionStatus = response.transactionStatus,
                pointType = response.pointType,
                points = response.points
        )
    }
}
