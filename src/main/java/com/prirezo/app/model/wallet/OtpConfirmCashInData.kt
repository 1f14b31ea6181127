package com.prirezo.app.model.wallet

import jq.b_2

/**
 * errorDesc is List<Any>, unlike the cash-out List<String>, so check element types.
 */
data class OtpConfirmCashInData(
    @b_2("clientMessageId")
    val clientMessageId: String?,
    @b_2("data")
    val cashInData: OtpConfirmCashInDataX?,
    @b_2("errorCode")
    val errorCode: String?,
    @b_2("errorDesc")
    val errorDesc: List<Any>?
)
