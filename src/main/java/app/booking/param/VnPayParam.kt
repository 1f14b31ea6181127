package app.booking.param

import app.common.BaseParam

/**
 * Lớp VnPayParam: thanh toán VNPAY param.
 *
 */
data class VnPayParam(
    val vnpAmount: Double? = null,
    val vnpBankCode: String? = null,
    val vnpTmnCode: String? = null,
    val vnpOrderInfo: String? = null,
    val vnpTxnRef: String? = null,
    val vnpResponseCode: String? = null,
    val vnpBankTranNo: String? = null,
    val vnpTransactionNo: String? = null,
    val vnpPayDate: String? = null,
    val vnpSecureHashType: String? = null,
    val vnpSecureHash: String? = null
) : BaseParam()
