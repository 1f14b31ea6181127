/*
 * Lists the cash-out transfer details Gson reads from the response, with the amount parsed as an
 * integer while the fee stays a string.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

/**
 * resourceID follows the JSON key's capitalisation; Gson matches the annotated name
 * case-sensitively, so a key spelled "resourceId" would leave it null.
 */
data class OtpRequestCashOutDataX(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("bankCode")
    val bankCode: String?,
    @SerializedName("fee")
    val fee: String?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("paymentDetails")
    val paymentDetails: String?,
    @SerializedName("requestId")
    val requestId: String?,
    @SerializedName("resourceID")
    val resourceID: String?,
    @SerializedName("transferType")
    val transferType: String?
)
