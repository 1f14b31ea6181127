/*
 * Same envelope shape as MbRes but with NameUserTransferData as data; Gson reads it from the mbRes
 * key of NameUserTransfer.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

data class NameUserTransferMbRes(
    @field:SerializedName("clientMessageId")
    val clientMessageId: String?,
    @field:SerializedName("data")
    val data: NameUserTransferData?,
    @field:SerializedName("errorCode")
    val errorCode: String?,
    @field:SerializedName("errorDesc")
    val errorDesc: List<Any>?
)
