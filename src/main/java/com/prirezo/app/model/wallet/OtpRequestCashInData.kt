/*
 * Holds a cash-in OTP response as Gson parses it, with the nested payload read from the JSON key
 * "data".
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

/**
 * Because errorDesc is typed List<Any>, Gson fills it with whatever JSON values arrive, such as
 * strings, numbers or objects.
 */
data class OtpRequestCashInData(
    @SerializedName("clientMessageId")
    val clientMessageId: String?,
    @SerializedName("data")
    val otpRequestData: OtpRequestCashInDataX?,
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("errorDesc")
    val errorDesc: List<Any>?
)
