/*
 * Copies each field of a PaymentElementTypeResponse by name into the domain PaymentElementType,
 * nulls included; PaymentInfoResponseMapper calls it once per list entry, and as it holds no state
 * one instance serves all calls.
 */
package com.prirezo.data.model.response.pnr

import booking.pnr.PaymentElementType
import com.prirezo.data.model.response.ResponseMapper

class PaymentElementTypeResponseMapper : ResponseMapper<PaymentElementType, PaymentElementTypeResponse> {
    override fun mapToDomain(response: PaymentElementTypeResponse): PaymentElementType =
        PaymentElementType(
            elementId = response.elementId,
            elementType = response.elementType,
            elementSubType = response.elementSubType,
            amount = response.amount,
            currency = response.currency,
            exchangeRate = response.exchangeRate
        )

}
