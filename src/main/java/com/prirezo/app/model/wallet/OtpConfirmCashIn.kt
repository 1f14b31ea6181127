package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and message alone carries no SerializedName name.
 */
data class OtpConfirmCashIn(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val cashInData: OtpConfirmCashInData?,
    val message: String?,
    @SerializedName("tokenExpired")
    val tokenExpired: Boolean?
)
