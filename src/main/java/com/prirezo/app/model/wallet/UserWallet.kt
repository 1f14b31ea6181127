package com.prirezo.app.model.wallet

import jq.b_2

/**
 * Every field is nullable, so callers must handle a null code, data or tokenExpired themselves.
 */
data class UserWallet(
	@field:b_2("code")
	val code: Int?,

	@field:b_2("data")
	val data: UserWalletData?,

	@field:b_2("message")
	val message: String?,

	@field:b_2("tokenExpired")
	val tokenExpired: Boolean?
)
