package com.prirezo.app.model.wallet

import jq.b_2

/**
 * All fields are nullable, and only tokenExpired carries a b_2 annotation.
 */
data class WalletCodePassConfirm(
    val code: Int?,
    val data: Boolean?,
    val message: String?,
    @b_2("tokenExpired")
    val tokenExpired: Boolean?
)
