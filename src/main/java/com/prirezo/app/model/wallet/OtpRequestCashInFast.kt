/*
 * Wraps a fast cash-in OTP reply: a numeric code, a plain string payload, a message and a
 * token-expiry flag.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

data class OtpRequestCashInFast(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val data: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("tokenExpired")
    val tokenExpired: Boolean?
)
