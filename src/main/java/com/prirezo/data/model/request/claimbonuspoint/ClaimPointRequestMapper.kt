/*
 * Builds a ClaimPointRequest from a ClaimPointParam by copying each field one to one, except
 * airlineCode.
 */
package com.prirezo.data.model.request.claimbonuspoint

import com.prirezo.data.model.request.RequestMapper2
import claim.ClaimPointParam

class ClaimPointRequestMapper: RequestMapper2<ClaimPointParam, ClaimPointRequest> {
    override fun mapToRequest(param: ClaimPointParam): ClaimPointRequest {
        return ClaimPointRequest(
                departureDate = param.departureDate,
                airlineCode = "QH",
                flightNumber = param.flightNumber,
                originCode = param.originCode,
                destinationCode = param.destinationCode,
                pnrCode = param.pnrCode,
                ticketNumber = param.ticketNumber
        )
    }
}
