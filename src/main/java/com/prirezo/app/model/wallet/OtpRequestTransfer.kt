package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is nullable, so any key missing from the response stays null instead of failing the
 * parse.
 */
data class OtpRequestTransfer(
    @field:JsonKey("code")
    val code: Int?,
    @field:JsonKey("data")
    val transferData: OtpRequestTransferData?,
    @field:JsonKey("message")
    val message: String?,
    @field:JsonKey("tokenExpired")
    val tokenExpired: Boolean?
)
