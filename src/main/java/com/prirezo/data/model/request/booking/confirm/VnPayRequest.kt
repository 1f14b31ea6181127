package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * Every field is nullable with a null default, so callers pass only the values they have. The
 * amount alone is numeric, held as a Double.
 */
data class VnPayRequest(
    @b_2("vnp_amount")
    val vnpAmount: Double? = null,

    @b_2("vnp_bank_code")
    val vnpBankCode: String? = null,

    @b_2("vnp_tmn_code")
    val vnpTmnCode: String? = null,

    @b_2("vnp_order_info")
    val vnpOrderInfo: String? = null,

    @b_2("vnp_txn_ref")
    val vnpTxnRef: String? = null,

    @b_2("vnp_response_code")
    val vnpResponseCode: String? = null,

    @b_2("vnp_bank_tran_no")
    val vnpBankTranNo: String? = null,

    @b_2("vnp_transaction_no")
    val vnpTransactionNo: String? = null,

    @b_2("vnp_pay_date")
    val vnpPayDate: String? = null,

    @b_2("vnp_secure_hash_type")
    val vnpSecureHashType: String? = null,

    @b_2("vnp_secure_hash")
    val vnpSecureHash: String? = null

) : ModelRequest()
