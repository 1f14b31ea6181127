package com.prirezo.app.model.wallet

import jq.b_2

/**
 * Every field is nullable and kept as a String, including dates and ids, so readers must handle
 * absent values and do any parsing themselves.
 */
data class UserWalletContact(
    @b_2("accountNumber") val accountNumber: String?,
    @b_2("avatar") val avatar: String?,
    @b_2("bankCode") val bankCode: String?,
    @b_2("bankInfo") val bankInfo: UserWalletBankInfo?,
    @b_2("cardNumber") val cardNumber: String?,
    @b_2("createdAt") val createdAt: String?,
    @b_2("fullName") val fullName: String?,
    @b_2("id") val id: String?,
    @b_2("phoneNumber") val phoneNumber: String?,
    @b_2("transactionDate") val transactionDate: String?,
    @b_2("type") val type: String?,
    @b_2("updatedAt") val updatedAt: String?,
    @b_2("userId") val userId: String?
)
