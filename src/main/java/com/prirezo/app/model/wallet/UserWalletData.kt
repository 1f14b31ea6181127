/*
 * Models the wallet payload that Gson decodes from JSON. Balance, owner details and status sit as
 * flat nullable strings, while contacts nest as UserWalletContact objects and wallet links as a
 * list of UserWalletWalletLink. Nothing here validates or converts values, so callers parse and
 * null-check them.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

/**
 * balanceWallet is a string rather than a number, so arithmetic on it needs an explicit parse;
 * contacts and walletLink are null, not empty, when their keys are absent.
 */
data class UserWalletData(
    @SerializedName("balanceWallet") val balanceWallet: String?,
    @SerializedName("contacts") val contacts: List<UserWalletContact>?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("customerId") val customerId: String?,
    @SerializedName("customerName") val customerName: String?,
    @SerializedName("customerSectorLevel") val customerSectorLevel: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("mobile") val mobile: String?,
    @SerializedName("nationalId") val nationalId: String?,
    @SerializedName("requestId") val requestId: String?,
    @SerializedName("sourceName") val sourceName: String?,
    @SerializedName("sourceNumber") val sourceNumber: String?,
    @SerializedName("sourceType") val sourceType: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("statusLink") val statusLink: String?,
    @SerializedName("tokenWalletProfile") val tokenWalletProfile: String?,
    @SerializedName("transactionId") val transactionId: String?,
    @SerializedName("updatedAt") val updatedAt: String?,
    @SerializedName("userId") val userId: String?,
    @SerializedName("walletId") val walletId: String?,
    @SerializedName("walletLink") val walletLink: List<UserWalletWalletLink>?
)
