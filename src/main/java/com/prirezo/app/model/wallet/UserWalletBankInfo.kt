package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key matches its property name. name and shortName reappear in TransactionHistoryItem as
 * nameBank and shortNameBank.
 */
data class UserWalletBankInfo(
	@field:SerializedName("bankBackground")
	val bankBackground: String?,

	@field:SerializedName("bankIcon")
	val bankIcon: String?,

	@field:SerializedName("binId")
	val binId: String?,

	@field:SerializedName("code")
	val code: String?,

	@field:SerializedName("customerRegister")
	val customerRegister: String?,

	@field:SerializedName("linkType")
	val linkType: String?,

	@field:SerializedName("name")
	val name: String?,

	@field:SerializedName("requiredInfo")
	val requiredInfo: String?,

	@field:SerializedName("shortName")
	val shortName: String?
)
