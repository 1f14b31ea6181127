/*
 * Holds the inner cash-out result; unlike its cash-in counterpart, errorDesc is parsed as a list
 * of strings.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "data" is exposed here as cashOutData.
 */
data class OtpRequestCashOutData(
    @SerializedName("clientMessageId")
    val clientMessageId: String?,
    @SerializedName("data")
    val cashOutData: OtpRequestCashOutDataX?,
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("errorDesc")
    val errorDesc: List<String>?
)
