package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * Every field is nullable and defaults to null, so any subset can be set. pgAmount is the only
 * numeric field; currency, pay time and all other values stay strings.
 */
data class ITEPayRequest(

    @b_2("pg_card_holder_name")
    val pgCardHolderName: String? = null,

    @b_2("session_id")
    val sessionId: String? = null,

    @b_2("pg_merchant_id")
    val pgMerchantId: String? = null,

    @b_2("pg_transaction_number")
    val pgTransactionNumber: String? = null,

    @b_2("tokenization")
    val tokenization: String? = null,

    @b_2("pg_issuer_code")
    val pgIssuerCode: String? = null,

    @b_2("pg_payment_channel")
    val pgPaymentChannel: String? = null,

    @b_2("mac")
    val mac: String? = null,

    @b_2("pg_payment_method")
    val pgPaymentMethod: String? = null,

    @b_2("pg_currency")
    val pgCurrency: String? = null,

    @b_2("pg_amount")
    val pgAmount: Double? = null,

    @b_2("pg_paytime")
    val pgPaytime: String? = null,

    @b_2("pg_issuer_txn_reference")
    val pgIssuerTxnReference: String? = null,

    @b_2("mac_type")
    val macType: String? = null,

    @b_2("pg_card_number")
    val pgCardNumber: String? = null,

    @b_2("error_code")
    val errorCode: String? = null,

    @b_2("pg_order_info")
    val pgOrderInfo: String? = null,

    @b_2("pg_issuer_response_code")
    val pgIssuerResponseCode: String? = null,

    @b_2("pg_order_reference")
    val pgOrderReference: String? = null

) : ModelRequest()
