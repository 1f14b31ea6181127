/*
 * Holds payment confirmation fields as a Gson request body. Every property is nullable and
 * defaults to null, so callers set only the fields they have. Each JSON key comes from its
 * SerializedName annotation, not from the Kotlin property name.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * As a data class, two instances with equal field values compare equal, and copy can change single
 * fields.
 */
data class VnPayRequest(
    @SerializedName("vnp_amount")
    val vnpAmount: Double? = null,

    @SerializedName("vnp_bank_code")
    val vnpBankCode: String? = null,

    @SerializedName("vnp_tmn_code")
    val vnpTmnCode: String? = null,

    @SerializedName("vnp_order_info")
    val vnpOrderInfo: String? = null,

    @SerializedName("vnp_txn_ref")
    val vnpTxnRef: String? = null,

    @SerializedName("vnp_response_code")
    val vnpResponseCode: String? = null,

    @SerializedName("vnp_bank_tran_no")
    val vnpBankTranNo: String? = null,

    @SerializedName("vnp_transaction_no")
    val vnpTransactionNo: String? = null,

    @SerializedName("vnp_pay_date")
    val vnpPayDate: String? = null,

    @SerializedName("vnp_secure_hash_type")
    val vnpSecureHashType: String? = null,

    @SerializedName("vnp_secure_hash")
    val vnpSecureHash: String? = null

) : ModelRequest()
