/*
 * Maps AmountResponse to the domain Amount by copying currency and value positionally, with nulls
 * passed through and no rounding applied.
 */
package com.prirezo.data.model.response.booking.confirm

import com.prirezo.data.model.response.ResponseMapper
import app.booking.model.Amount

class AmountResponseMapper :
    ResponseMapper<Amount, AmountResponse> {
    override fun mapToDomain(response: AmountResponse): Amount =
        Amount(
            response.currency,
            response.value
        )
}
