package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

/**
 * Same shape as OtpConfirmCashIn; message again is the only field without SerializedName.
 */
data class OtpConfirmCashOut(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val cashOutData: OtpConfirmCashOutData?,
    val message: String?,
    @SerializedName("tokenExpired")
    val tokenExpired: Boolean?
)
