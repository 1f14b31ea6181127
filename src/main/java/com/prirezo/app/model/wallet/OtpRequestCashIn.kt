package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

/**
 * Unlike the confirm responses, message here also carries a SerializedName name.
 */
data class OtpRequestCashIn(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val otpRequestCashInData: OtpRequestCashInData?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("tokenExpired")
    val tokenExpired: Boolean?
)
