/*
 * Copies each FlexibleOptionResponse field one-to-one into the domain FlexibleOption.
 */
package com.prirezo.data.model.response.booking.result

import com.prirezo.data.model.response.ResponseMapper
import searchflight.FlexibleOption

class FlexibleOptionResponseMapper : ResponseMapper<FlexibleOption, FlexibleOptionResponse> {
    override fun mapToDomain(response: FlexibleOptionResponse): FlexibleOption {
        // No defaulting happens here, so a null soldOut reaches the domain as null rather than
        // false.
        return FlexibleOption(
            flightDate = response.flightDate,
            soldOut = response.soldOut,
            lowestPrice = response.lowestPrice,
            currencyCode = response.currencyCode
        )
    }
}
