package com.prirezo.app.model.wallet

import jq.b_2

/**
 * data is nullable, so callers must handle null separately from an empty list.
 */
data class ListLimitItem(
    @field:b_2("code")
    val code: Int?,
    @field:b_2("data")
    val data: List<ListLimitItemData>?,
    @field:b_2("message")
    val message: String?,
    @field:b_2("tokenExpired")
    val tokenExpired: Boolean?
)
