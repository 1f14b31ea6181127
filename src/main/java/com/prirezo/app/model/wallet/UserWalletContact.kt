/*
 * Holds one wallet contact as Gson decodes it: each SerializedName matches a JSON key, and every
 * property is nullable, so a key missing from the JSON leaves that property null.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

/**
 * Timestamps stay raw strings and are never parsed here; data class equality compares all thirteen
 * properties, including the nested bankInfo.
 */
data class UserWalletContact(
    @SerializedName("accountNumber") val accountNumber: String?,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("bankCode") val bankCode: String?,
    @SerializedName("bankInfo") val bankInfo: UserWalletBankInfo?,
    @SerializedName("cardNumber") val cardNumber: String?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("fullName") val fullName: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("transactionDate") val transactionDate: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("updatedAt") val updatedAt: String?,
    @SerializedName("userId") val userId: String?
)
