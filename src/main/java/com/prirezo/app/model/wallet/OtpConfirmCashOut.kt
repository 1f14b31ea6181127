package com.prirezo.app.model.wallet

import jq.b_2

/**
 * Same shape as OtpConfirmCashIn; message again is the only field without b_2.
 */
data class OtpConfirmCashOut(
    @b_2("code")
    val code: Int?,
    @b_2("data")
    val cashOutData: OtpConfirmCashOutData?,
    val message: String?,
    @b_2("tokenExpired")
    val tokenExpired: Boolean?
)
