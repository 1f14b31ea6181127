/*
 * Gson model of a fee's transaction as a nullable code and name.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

data class WalletFeeTransaction(
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?
)
