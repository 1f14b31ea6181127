/*
 * Gson maps a bank-list response here: status code, message, token-expired flag and the bank
 * entries. Every field is nullable.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

data class ListBankItem(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val data: List<ListBankItemData>?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("tokenExpired")
    val tokenExpired: Boolean?
)
