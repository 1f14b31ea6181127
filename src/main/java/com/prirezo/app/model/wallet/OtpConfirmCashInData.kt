/*
 * Maps the "data" object nested in OtpConfirmCashIn; Gson fills each field by its JSON key, and
 * errorDesc holds untyped items that callers must cast.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

data class OtpConfirmCashInData(
    @SerializedName("clientMessageId")
    val clientMessageId: String?,
    @SerializedName("data")
    val cashInData: OtpConfirmCashInDataX?,
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("errorDesc")
    val errorDesc: List<Any>?
)
