/*
 * Wraps a response code and an optional page of fee data.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

data class WalletFee(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val data: WalletFeeData?
)
