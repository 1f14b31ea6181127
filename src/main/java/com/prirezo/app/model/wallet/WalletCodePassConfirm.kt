package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, and only tokenExpired carries a SerializedName annotation.
 */
data class WalletCodePassConfirm(
    val code: Int?,
    val data: Boolean?,
    val message: String?,
    @SerializedName("tokenExpired")
    val tokenExpired: Boolean?
)
