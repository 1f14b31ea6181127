/*
 * Carries the data part of a limit check: an amount and a transaction code.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

data class CheckLimitData(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("transaction_code")
    val transactionCode: String?
)
