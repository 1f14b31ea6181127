package com.prirezo.app.model.wallet

import jq.b_2

/**
 * Every field is nullable, and message alone carries no b_2 name.
 */
data class OtpConfirmCashIn(
    @b_2("code")
    val code: Int?,
    @b_2("data")
    val cashInData: OtpConfirmCashInData?,
    val message: String?,
    @b_2("tokenExpired")
    val tokenExpired: Boolean?
)
