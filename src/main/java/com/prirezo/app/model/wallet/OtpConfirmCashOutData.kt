/*
 * Maps the "data" object nested in OtpConfirmCashOut; its keys match the cash-in variant, but
 * errorDesc is typed here as a list of strings.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

data class OtpConfirmCashOutData(
    @SerializedName("clientMessageId")
    val clientMessageId: String?,
    @SerializedName("data")
    val cashOutData: OtpConfirmCashOutDataX?,
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("errorDesc")
    val errorDesc: List<String>?
)
