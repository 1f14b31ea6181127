/*
 * Holds one wallet fee record parsed by Gson, each property bound to the JSON key in its
 * annotation; every property is nullable, so keys missing from the JSON can leave nulls.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

/**
 * Payment type, transaction and transaction type arrive both as nested code/name objects and as
 * plain code strings; only isFee can be changed after parsing.
 */
data class WalletFeeDataX(
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("isFee")
    var isFee: Boolean?,
    @SerializedName("paymentType")
    val paymentType: WalletFeePaymentType?,
    @SerializedName("paymentTypeCode")
    val paymentTypeCode: String?,
    @SerializedName("perFree")
    val perFree: Int?,
    @SerializedName("staticFee")
    val staticFee: Int?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("transaction")
    val transaction: WalletFeeTransaction?,
    @SerializedName("transactionCode")
    val transactionCode: String?,
    @SerializedName("transactionType")
    val transactionType: WalletFeeTransactionType?,
    @SerializedName("transactionTypeCode")
    val transactionTypeCode: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?
)
