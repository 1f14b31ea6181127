/*
 * Wraps the response's transaction id in the domain ExchangePoint without checking it, so null
 * stays null.
 */
package com.prirezo.data.model.response.topup

import com.prirezo.data.model.response.ResponseMapper
import loyalty.model.ExchangePoint

class ExchangePointResponseMapper : ResponseMapper<ExchangePoint, ExchangePointResponse> {

    override fun mapToDomain(response: ExchangePointResponse): ExchangePoint {
        return ExchangePoint(
                transactionId = response.transactionId
        )
    }
}
