/*
 * Maps a PaymentDataResponse to a TransferNone created with no arguments, so neither response
 * field is read.
 */
package com.prirezo.data.model.response.transferpoint

import com.prirezo.data.model.response.ResponseMapper
import transfer3.TransferNone

class PaymentDataResponseMapper: ResponseMapper<TransferNone, PaymentDataResponse> {
    override fun mapToDomain(response: PaymentDataResponse): TransferNone {
        return TransferNone()
    }
}
