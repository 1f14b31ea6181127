/*
 * Gson model of a fee's payment type as a nullable code and name.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

data class WalletFeePaymentType(
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?
)
