/*
 * Gson model of a wallet response: a status code, a message and a tokenExpired flag around a
 * UserWalletData payload.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

data class UserWallet(
	@field:SerializedName("code")
	val code: Int?,

	@field:SerializedName("data")
	val data: UserWalletData?,

	@field:SerializedName("message")
	val message: String?,

	@field:SerializedName("tokenExpired")
	val tokenExpired: Boolean?
)
