/*
 * Holds the payment gateway result fields sent when confirming a booking, as one immutable value
 * extending ModelRequest. Each property is nullable with a null default, so a request can be built
 * from any subset of fields. Each @SerializedName annotation fixes the snake_case JSON key Gson
 * uses in place of the Kotlin property name.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class ITEPayRequest(

    @SerializedName("pg_card_holder_name")
    val pgCardHolderName: String? = null,

    @SerializedName("session_id")
    val sessionId: String? = null,

    @SerializedName("pg_merchant_id")
    val pgMerchantId: String? = null,

    @SerializedName("pg_transaction_number")
    val pgTransactionNumber: String? = null,

    @SerializedName("tokenization")
    val tokenization: String? = null,

    @SerializedName("pg_issuer_code")
    val pgIssuerCode: String? = null,

    @SerializedName("pg_payment_channel")
    val pgPaymentChannel: String? = null,

    @SerializedName("mac")
    val mac: String? = null,

    @SerializedName("pg_payment_method")
    val pgPaymentMethod: String? = null,

    @SerializedName("pg_currency")
    val pgCurrency: String? = null,

    @SerializedName("pg_amount")
    val pgAmount: Double? = null,

    @SerializedName("pg_paytime")
    val pgPaytime: String? = null,

    @SerializedName("pg_issuer_txn_reference")
    val pgIssuerTxnReference: String? = null,

    @SerializedName("mac_type")
    val macType: String? = null,

    @SerializedName("pg_card_number")
    val pgCardNumber: String? = null,

    @SerializedName("error_code")
    val errorCode: String? = null,

    @SerializedName("pg_order_info")
    val pgOrderInfo: String? = null,

    @SerializedName("pg_issuer_response_code")
    val pgIssuerResponseCode: String? = null,

    @SerializedName("pg_order_reference")
    val pgOrderReference: String? = null

) : ModelRequest()
