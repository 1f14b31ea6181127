/*
 * Gson maps a JSON body with code, data, message and tokenExpired keys onto this class; a missing
 * key leaves its field null.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

data class OtpRequestTransfer(
    @field:SerializedName("code")
    val code: Int?,
    @field:SerializedName("data")
    val transferData: OtpRequestTransferData?,
    @field:SerializedName("message")
    val message: String?,
    @field:SerializedName("tokenExpired")
    val tokenExpired: Boolean?
)
