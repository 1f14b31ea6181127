package com.prirezo.app.model.wallet

import jq.b_2

/**
 * errorDesc is List<Any>?, so its elements carry no static type and need casting.
 */
data class MbRes(
    @field:b_2("clientMessageId")
    val clientMessageId: String?,
    @field:b_2("data")
    val data: WalletPhoneRequestData?,
    @field:b_2("errorCode")
    val errorCode: String?,
    @field:b_2("errorDesc")
    val errorDesc: List<Any>?
)
