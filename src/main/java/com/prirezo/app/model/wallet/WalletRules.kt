/*
 * Envelope of code, message and payload; Gson fills walletRulesData from the JSON key "data".
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

data class WalletRules(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val walletRulesData: WalletRulesData?,
    @SerializedName("message")
    val message: String?
)
