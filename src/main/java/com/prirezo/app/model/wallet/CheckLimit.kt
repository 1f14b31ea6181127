package com.prirezo.app.model.wallet

import jq.b_2

/**
 * Every field is nullable, so callers must check code and data before use.
 */
data class CheckLimit(
    @b_2("code")
    val code: Int?,
    @b_2("data")
    val data: CheckLimitData?,
    @b_2("message")
    val message: String?,
    @b_2("tokenExpired")
    val tokenExpired: Boolean?
)
