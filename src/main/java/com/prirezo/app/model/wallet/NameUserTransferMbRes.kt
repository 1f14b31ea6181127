package com.prirezo.app.model.wallet

import jq.b_2

/**
 * Same shape as MbRes, except data is NameUserTransferData instead of WalletPhoneRequestData.
 */
data class NameUserTransferMbRes(
    @field:b_2("clientMessageId")
    val clientMessageId: String?,
    @field:b_2("data")
    val data: NameUserTransferData?,
    @field:b_2("errorCode")
    val errorCode: String?,
    @field:b_2("errorDesc")
    val errorDesc: List<Any>?
)
