/*
 * Copies the eleven vnp-prefixed payment fields of a VnPayParam into a VnPayRequest without
 * change, including the secure hash and its hash type.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.RequestMapper2
import app.booking.param.VnPayParam

class VnPayParamRequestMapper : RequestMapper2<VnPayParam, VnPayRequest> {
    override fun mapToRequest(param: VnPayParam): VnPayRequest {
        // Arguments are passed by position rather than by name, so this order must follow the
        // VnPayRequest constructor exactly.
        return VnPayRequest(
            param.vnpAmount,
            param.vnpBankCode,
            param.vnpTmnCode,
            param.vnpOrderInfo,
            param.vnpTxnRef,
            param.vnpResponseCode,
            param.vnpBankTranNo,
            param.vnpTransactionNo,
            param.vnpPayDate,
            param.vnpSecureHashType,
            param.vnpSecureHash
        )
    }
}
