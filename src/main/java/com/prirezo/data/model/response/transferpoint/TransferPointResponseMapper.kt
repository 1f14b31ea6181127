/*
 * Maps a TransferPointResponse to a TransferPointDetail with transactionId as key and paymentLink
 * as value; transactionRef is not carried over.
 */
package com.prirezo.data.model.response.transferpoint

import com.prirezo.data.model.response.ResponseMapper
import transfer3.TransferPointDetail

class TransferPointResponseMapper: ResponseMapper<TransferPointDetail, TransferPointResponse> {
    override fun mapToDomain(response: TransferPointResponse): TransferPointDetail {
        return TransferPointDetail(
            key = response.transactionId,
            value = response.paymentLink,
        )
    }
}
