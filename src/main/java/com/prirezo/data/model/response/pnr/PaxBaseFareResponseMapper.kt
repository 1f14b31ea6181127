/*
 * Turns a parsed PaxBaseFareResponse into the domain PaxBaseFare by copying all six fields by
 * name, with no conversion or defaults, so response nulls reach the domain object unchanged.
 */
package com.prirezo.data.model.response.pnr

import booking.pnr.PaxBaseFare
import com.prirezo.data.model.response.ResponseMapper

class PaxBaseFareResponseMapper : ResponseMapper<PaxBaseFare, PaxBaseFareResponse> {
    override fun mapToDomain(response: PaxBaseFareResponse): PaxBaseFare =
        PaxBaseFare(
            paxType = response.paxType,
            paxBaseFareAmount = response.paxBaseFareAmount,
            currencyCode = response.currencyCode,
            totalAmount = response.totalAmount,
            baseFareDiscount = response.baseFareDiscount,
            baseFareAmount = response.baseFareAmount

        )

}
