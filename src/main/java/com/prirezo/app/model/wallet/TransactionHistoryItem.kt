/*
 * Holds one wallet transaction as nullable strings: the transaction's own fields come first,
 * followed by the bank fields that UserWalletBankInfo also carries.
 */
package com.prirezo.app.model.wallet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so an instance can be passed in a Bundle or Intent.
 */
@Parcelize
data class TransactionHistoryItem (
	val id: String?,
	val type: String?,
	val icon: String?,
	val title: String?,
	val status: String?,
	val fee: String?,
	val amount: String?,
	val resourceNumber: String?,
	val resourceName: String?,
	val bankCode: String?,
	val shortNameBank: String?,
	val createdAt: String?,
	val paymentDetails: String?,
	val fundType: String?,
	val bankBackground: String?,
	val bankIcon: String?,
	val binId: String?,
	val code: String?,
	val customerRegister: String?,
	val linkType: String?,
	val nameBank: String?,
	val requiredInfo: String?,
	val transactionId: String?
): Parcelable
