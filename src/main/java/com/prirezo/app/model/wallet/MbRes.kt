/*
 * Gson reads a response envelope into this class. Its data is a WalletPhoneRequestData, while
 * errorDesc items keep Gson's generic JSON types.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

data class MbRes(
    @field:SerializedName("clientMessageId")
    val clientMessageId: String?,
    @field:SerializedName("data")
    val data: WalletPhoneRequestData?,
    @field:SerializedName("errorCode")
    val errorCode: String?,
    @field:SerializedName("errorDesc")
    val errorDesc: List<Any>?
)
