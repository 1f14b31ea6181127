package com.prirezo.app.model.wallet

import jq.b_2

/**
 * All fields are nullable. balanceWallet stays a String, so any arithmetic needs parsing first.
 * The contacts and walletLink lists may be null as well as empty, so readers need to check for
 * both cases.
 */
data class UserWalletData(
    @b_2("balanceWallet") val balanceWallet: String?,
    @b_2("contacts") val contacts: List<UserWalletContact>?,
    @b_2("createdAt") val createdAt: String?,
    @b_2("customerId") val customerId: String?,
    @b_2("customerName") val customerName: String?,
    @b_2("customerSectorLevel") val customerSectorLevel: String?,
    @b_2("id") val id: String?,
    @b_2("mobile") val mobile: String?,
    @b_2("nationalId") val nationalId: String?,
    @b_2("requestId") val requestId: String?,
    @b_2("sourceName") val sourceName: String?,
    @b_2("sourceNumber") val sourceNumber: String?,
    @b_2("sourceType") val sourceType: String?,
    @b_2("status") val status: String?,
    @b_2("statusLink") val statusLink: String?,
    @b_2("tokenWalletProfile") val tokenWalletProfile: String?,
    @b_2("transactionId") val transactionId: String?,
    @b_2("updatedAt") val updatedAt: String?,
    @b_2("userId") val userId: String?,
    @b_2("walletId") val walletId: String?,
    @b_2("walletLink") val walletLink: List<UserWalletWalletLink>?
)
