/*
 * Turns a FarePriceResponse into the domain FarePrice by copying amount, currency and id
 * unchanged.
 */
package com.prirezo.data.model.response.booking.confirm

import app.booking.model.FarePrice
import com.prirezo.data.model.response.ResponseMapper

class FarePriceResponseMapper :
    ResponseMapper<FarePrice, FarePriceResponse> {
    /**
     * A null field in the response stays null in the result.
     */
    override fun mapToDomain(response: FarePriceResponse): FarePrice {
        return with(response) {
            FarePrice(
                amount = amount,
                currency = currency,
                id = id
            )
        }
    }
}
