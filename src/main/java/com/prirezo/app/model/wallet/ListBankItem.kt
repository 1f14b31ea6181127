package com.prirezo.app.model.wallet

import jq.b_2

/**
 * data is nullable, so a missing list and an empty list are distinct cases for callers.
 */
data class ListBankItem(
    @b_2("code")
    val code: Int?,
    @b_2("data")
    val data: List<ListBankItemData>?,
    @b_2("message")
    val message: String?,
    @b_2("tokenExpired")
    val tokenExpired: Boolean?
)
