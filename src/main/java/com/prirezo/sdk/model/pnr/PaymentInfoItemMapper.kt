/*
 * Converts a booking PaymentInfo into a PaymentInfoItem. It copies the scalar fields unchanged and
 * turns the element list into PaymentElementTypeItem objects through the injected
 * PaymentElementTypeItemMapper.
 */
package com.prirezo.sdk.model.pnr

import booking.pnr.PaymentElementType
import booking.pnr.PaymentInfo

class PaymentInfoItemMapper(
    private val paymentElementTypeItemMapper: PaymentElementTypeItemMapper
) {

    /**
     * Holds no state apart from the injected mapper, so one instance can map any number of
     * payments.
     */
    fun mapToPresentation(model: PaymentInfo): PaymentInfoItem {
        val guestId: String?
        val formOfPaymentCode: String?
        val paymentAmount: Double?
        val paymentCurrency: String?
        val paymentStatus: String?
        val transactionTime: String?
        val transactionTimeZone: String?
        val paymentElementTypes: List<PaymentElementTypeItem>?
        val transactionId: String?
        val originalAuthCode: String?
        val paymentCode: String?
        val authorizationSequenceNumber: String?
        guestId = model.guestId
        formOfPaymentCode = model.formOfPaymentCode
        paymentAmount = model.paymentAmount
        paymentCurrency = model.paymentCurrency
        paymentStatus = model.paymentStatus
        transactionTime = model.transactionTime
        transactionTimeZone = model.transactionTimeZone
        // The model's paymentElementType list becomes paymentElementTypes: a null list stays null,
        // an empty one stays empty, and otherwise each entry is mapped in order, so three models
        // yield three items in the same positions.
        paymentElementTypes = model.paymentElementType?.map { item: PaymentElementType ->
            paymentElementTypeItemMapper.mapToPresentation(item)
        }
        transactionId = model.transactionId
        originalAuthCode = model.originalAuthCode
        paymentCode = model.paymentCode
        authorizationSequenceNumber = model.authorizationSequenceNumber
        return PaymentInfoItem(
            guestId,
            formOfPaymentCode,
            paymentAmount,
            paymentCurrency,
            paymentStatus,
            transactionTime,
            transactionTimeZone,
            paymentElementTypes,
            transactionId,
            originalAuthCode,
            paymentCode,
            authorizationSequenceNumber
        )
    }
}
