/*
 * Builds the domain PaymentInfo from a PaymentInfoResponse, copying plain fields by name and
 * passing each nested payment element to the constructor-injected
 * PaymentElementTypeResponseMapper.
 */
package com.prirezo.data.model.response.pnr

import booking.pnr.PaymentInfo
import com.prirezo.data.model.response.ResponseMapper

class PaymentInfoResponseMapper(
    private val paymentElementTypeResponseMapper: PaymentElementTypeResponseMapper
) : ResponseMapper<PaymentInfo, PaymentInfoResponse> {
    override fun mapToDomain(response: PaymentInfoResponse): PaymentInfo =
        PaymentInfo(
            guestId = response.guestId,
            formOfPaymentCode = response.formOfPaymentCode,
            paymentAmount = response.paymentAmount,
            paymentCurrency = response.paymentCurrency,
            paymentStatus = response.paymentStatus,
            transactionTime = response.transactionTime,
            transactionTimeZone = response.transactionTimeZone,
            paymentElementType = response.paymentElementType?.map {
                // A null element list stays null rather than becoming empty, while an empty list
                // maps to an empty one; two entries give two domain elements in the same order.
                paymentElementTypeResponseMapper.mapToDomain(it)
            },
            transactionId = response.transactionId,
            originalAuthCode = response.originalAuthCode,
            paymentCode = response.paymentCode,
            authorizationSequenceNumber = response.authorizationSequenceNumber
        )

}
