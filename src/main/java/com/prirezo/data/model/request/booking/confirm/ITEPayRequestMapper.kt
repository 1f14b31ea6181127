/*
 * Converts an ITEPayParam into an ITEPayRequest by copying each of its nineteen values across as
 * they are, with no validation or conversion.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.RequestMapper2
import app.booking.param.ITEPayParam

class ITEPayRequestMapper : RequestMapper2<ITEPayParam, ITEPayRequest> {

    override fun mapToRequest(param: ITEPayParam): ITEPayRequest {
        // Arguments are positional, so their order must match the constructor's; swapping two
        // String fields in either place would still compile but send values under the wrong keys.
        return ITEPayRequest(
            param.pgCardHolderName,
            param.sessionId,
            param.pgMerchantId,
            param.pgTransactionNumber,
            param.tokenization,
            param.pgIssuerCode,
            param.pgPaymentChannel,
            param.mac,
            param.pgPaymentMethod,
            param.pgCurrency,
            param.pgAmount,
            param.pgPaytime,
            param.pgIssuerTxnReference,
            param.macType,
            param.pgCardNumber,
            param.errorCode,
            param.pgOrderInfo,
            param.pgIssuerResponseCode,
            param.pgOrderReference
        )
    }

}
