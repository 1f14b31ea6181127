/*
 * Holds the object under the outer data key; its own data key maps to OtpRequestTransferDataX, and
 * errorDesc is read as a string list.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

data class OtpRequestTransferData(
    @field:SerializedName("clientMessageId")
    val clientMessageId: String?,
    @field:SerializedName("data")
    val transferData: OtpRequestTransferDataX?,
    @field:SerializedName("errorCode")
    val errorCode: String?,
    @field:SerializedName("errorDesc")
    val errorDesc: List<String>?
)
