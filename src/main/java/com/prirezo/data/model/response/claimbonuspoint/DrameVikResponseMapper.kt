/*
 * Maps one DrameVikResponse to the domain DrameVik by copying its seven string fields unchanged,
 * nulls included.
 */
package com.prirezo.data.model.response.claimbonuspoint

import com.prirezo.data.model.response.ResponseMapper
import claim.DrameVik

class DrameVikResponseMapper : ResponseMapper<DrameVik, DrameVikResponse> {
    override fun mapToDomain(response: DrameVikResponse): DrameVik {
        // Arguments are positional, so this order has to match DrameVik's constructor: origin,
        // destination, departure date, flight, prn, ticket, status.
        return DrameVik(
            response.originCode,
            response.destinationCode,
            response.departureDate,
            response.flightNum,
            response.prnCode,
            response.ticket,
            response.status
        )
    }
}
