package com.prirezo.app.model.wallet

import jq.b_2

/**
 * Each b_2 key matches its property name. name and shortName reappear in TransactionHistoryItem as
 * nameBank and shortNameBank.
 */
data class UserWalletBankInfo(
	@field:b_2("bankBackground")
	val bankBackground: String?,

	@field:b_2("bankIcon")
	val bankIcon: String?,

	@field:b_2("binId")
	val binId: String?,

	@field:b_2("code")
	val code: String?,

	@field:b_2("customerRegister")
	val customerRegister: String?,

	@field:b_2("linkType")
	val linkType: String?,

	@field:b_2("name")
	val name: String?,

	@field:b_2("requiredInfo")
	val requiredInfo: String?,

	@field:b_2("shortName")
	val shortName: String?
)
