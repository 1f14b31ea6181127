package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The inner data key holds a further nested object, OtpRequestTransferDataX.
 */
data class OtpRequestTransferData(
    @field:JsonKey("clientMessageId")
    val clientMessageId: String?,
    @field:JsonKey("data")
    val transferData: OtpRequestTransferDataX?,
    @field:JsonKey("errorCode")
    val errorCode: String?,
    @field:JsonKey("errorDesc")
    val errorDesc: List<String>?
)
