/*
 * Maps a commit reply to CommitTransactionMB, handing the nested data block to the injected
 * DataMBResponseMapper and copying the other two fields as they are.
 */
package com.prirezo.data.model.response.booking.transactionMB

import com.prirezo.data.model.response.ResponseMapper
import app.model.transaction.CommitTransactionMB

class CommitTransactionMBResponseMapper(
    private val dataMBResponseMapper: DataMBResponseMapper
) : ResponseMapper<CommitTransactionMB, CommitTransactionMBResponse> {
    override fun mapToDomain(response: CommitTransactionMBResponse): CommitTransactionMB {
        // A null data block stays null, because the nested mapper only runs when data is present.
        return CommitTransactionMB(
            data = response.data?.let {dataMBResponseMapper.mapToDomain(it) },
            sessionId = response.sessionId,
            transactionType = response.transactionType
        )
    }
}
