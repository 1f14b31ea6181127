/*
 * Wraps a cash-out OTP reply in the same code, message and token-expiry envelope, but with a
 * structured payload.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

data class OtpRequestCashOut(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val data: OtpRequestCashOutData?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("tokenExpired")
    val tokenExpired: Boolean?
)
