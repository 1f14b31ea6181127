/*
 * Holds one payment record as Gson parses it, with its elements nested as a list of
 * PaymentElementTypeResponse; PaymentInfoResponseMapper converts the record and list into the
 * domain PaymentInfo.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Transaction time and time zone stay separate unparsed strings; a key missing from the JSON,
 * element list included, leaves its field null.
 */
data class PaymentInfoResponse(
    @SerializedName("guest_id") val guestId: String?,
    @SerializedName("form_of_payment_code") val formOfPaymentCode: String?,
    @SerializedName("payment_amount") val paymentAmount: Double?,
    @SerializedName("payment_currency") val paymentCurrency: String?,
    @SerializedName("payment_status") val paymentStatus: String?,
    @SerializedName("transaction_time") val transactionTime: String?,
    @SerializedName("transaction_time_zone") val transactionTimeZone: String?,
    @SerializedName("payment_element_type") val paymentElementType: List<PaymentElementTypeResponse>?,
    @SerializedName("transaction_id") val transactionId: String?,
    @SerializedName("original_auth_code") val originalAuthCode: String?,
    @SerializedName("payment_code") val paymentCode: String?,
    @SerializedName("authorization_sequence_number") val authorizationSequenceNumber: String?
) : ModelResponse()
