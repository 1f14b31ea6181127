/*
 * Carries the identifiers and mobile number returned inside a cash-in OTP response, each read by
 * Gson from the JSON key named in its annotation.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key absent from the JSON leaves that field null.
 */
data class OtpRequestCashInDataX(
    @SerializedName("dataKey")
    val dataKey: String?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("napasKey")
    val napasKey: String?,
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("requestId")
    val requestId: String?,
    @SerializedName("resourceId")
    val resourceId: String?
)
