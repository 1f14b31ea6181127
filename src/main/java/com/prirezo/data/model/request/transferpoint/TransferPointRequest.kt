/*
 * Describes a point transfer as sent in JSON, with each property under the key in its annotation
 * and nested VAT details under "vat_info"; every field is nullable and defaults to null.
 */
package com.prirezo.data.model.request.transferpoint

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * The vatInfo type is the VatInfoRequest in this package, not the top-up one.
 */
data class TransferPointRequest(
    @SerializedName("pin")
    val pinCode: String? = null,

    @SerializedName("point_type")
    val pointType: String? = null,

    @SerializedName("point_transfer")
    val pointToTransfer: Int? = null,

    @SerializedName("recipient")
    val recipient: String? = null,

    @SerializedName("transaction_fee")
    val transactionFee: Int? = null,

    @SerializedName("unit")
    val unit: String? = null,

    @SerializedName("issue_vat")
    val issueVatInvoice: Boolean? = null,

    @SerializedName("vat_info")
    val vatInfo: VatInfoRequest? = null,

    @SerializedName("payment_gateway")
    val paymentGate: String? = null
) : ModelRequest()
