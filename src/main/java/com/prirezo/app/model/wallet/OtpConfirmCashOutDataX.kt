/*
 * Innermost cash-out payload read by Gson; amount is parsed as an Int while fee is kept as a
 * String.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

data class OtpConfirmCashOutDataX(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("fee")
    val fee: String?,
    @SerializedName("referenceNumber")
    val referenceNumber: String?
)
