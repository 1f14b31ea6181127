/*
 * Copies a DataMBResponse's two fields into DataMB by position, so the argument order must match
 * DataMB's constructor; nulls pass through.
 */
package com.prirezo.data.model.response.booking.transactionMB

import com.prirezo.data.model.response.ResponseMapper
import app.model.transaction.DataMB

class DataMBResponseMapper : ResponseMapper<DataMB, DataMBResponse> {
    override fun mapToDomain(response: DataMBResponse): DataMB {
        return DataMB(
            response.pnrNumber,
            response.thankYouPage
        )
    }
}
