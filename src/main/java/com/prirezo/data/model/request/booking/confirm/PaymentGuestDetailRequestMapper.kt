/*
 * Copies a PaymentGuestDetailParam field by field into a PaymentGuestDetailRequest. It has no
 * dependencies or state, and PaymentDetailRequestMapper calls it once per guest.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.RequestMapper2
import app.booking.param.PaymentGuestDetailParam

class PaymentGuestDetailRequestMapper : RequestMapper2<PaymentGuestDetailParam, PaymentGuestDetailRequest> {
    override fun mapToRequest(param: PaymentGuestDetailParam): PaymentGuestDetailRequest {
        return PaymentGuestDetailRequest(
                guestId = param.guestId,
                totalAmountToBePaidPerGuest = param.totalAmountToBePaidPerGuest
        )
    }
}
