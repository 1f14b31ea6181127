/*
 * Copies each field of a booking PaymentElementType one-to-one into a PaymentElementTypeItem, with
 * no conversion or defaults, so nulls pass through unchanged.
 */
package com.prirezo.sdk.model.pnr

import booking.pnr.PaymentElementType

class PaymentElementTypeItemMapper() {

    /**
     * Holds no state, so one instance can map any number of models; PaymentInfoItemMapper calls it
     * once for each element of a payment's list.
     */
    fun mapToPresentation(model: PaymentElementType): PaymentElementTypeItem {
        val elementId: String?
        val elementType: String?
        val elementSubType: String?
        val amount: Double?
        val currency: String?
        val exchangeRate: Int?
        elementId = model.elementId
        elementType = model.elementType
        elementSubType = model.elementSubType
        amount = model.amount
        currency = model.currency
        exchangeRate = model.exchangeRate
        return PaymentElementTypeItem(
            elementId,
            elementType,
            elementSubType,
            amount,
            currency,
            exchangeRate
        )
    }
}
