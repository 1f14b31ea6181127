/*
 * Maps a PaymentDetailParam to a PaymentDetailRequest, copying currency and total as they are and
 * passing each guest entry through PaymentGuestDetailRequestMapper.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.RequestMapper2
import app.booking.param.PaymentDetailParam

class PaymentDetailRequestMapper(
        private val paymentGuestDetailRequestMapper: PaymentGuestDetailRequestMapper
) : RequestMapper2<PaymentDetailParam, PaymentDetailRequest> {
    /**
     * A null guest list stays null and skips the child mapper. Otherwise the output keeps the
     * input's length and order.
     */
    override fun mapToRequest(param: PaymentDetailParam): PaymentDetailRequest {
        return PaymentDetailRequest(
                paymentGuestDetail = param.paymentGuestDetail?.map { paymentGuestDetailRequestMapper.mapToRequest(it) },
                currency = param.currency,
                totalAmountToBePaid = param.totalAmountToBePaid
        )
    }
}
