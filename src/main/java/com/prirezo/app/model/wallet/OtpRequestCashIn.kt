package com.prirezo.app.model.wallet

import jq.b_2

/**
 * Unlike the confirm responses, message here also carries a b_2 name.
 */
data class OtpRequestCashIn(
    @b_2("code")
    val code: Int?,
    @b_2("data")
    val otpRequestCashInData: OtpRequestCashInData?,
    @b_2("message")
    val message: String?,
    @b_2("tokenExpired")
    val tokenExpired: Boolean?
)
