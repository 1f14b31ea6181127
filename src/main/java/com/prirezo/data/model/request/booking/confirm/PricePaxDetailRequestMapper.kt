/*
 * Converts a PricePaxDetailParam into its request body by handing the applied fare details and
 * each surcharge to the two injected mappers, whose outputs are assembled by name.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.RequestMapper2
import app.booking.param.PricePaxDetailParam

class PricePaxDetailRequestMapper(
    private val surchargeRequestMapper: SurchargeRequestMapper,
    private val appliedFareDetailsTypeRequestMapper: AppliedFareDetailsTypeRequestMapper
) : RequestMapper2<PricePaxDetailParam, PricePaxDetailRequest> {
    override fun mapToRequest(param: PricePaxDetailParam): PricePaxDetailRequest {
        val appliedFareDetailsTypeRequest =
            param.appliedFareDetailsType?.let { appliedFareDetailsTypeRequestMapper.mapToRequest(it) }
        // Each surcharge is mapped in order; a null param list stays null, while an empty list
        // becomes an empty list.
        val surchargeRequest = param.surcharge?.map {
            surchargeRequestMapper.mapToRequest(it)
        }
        return PricePaxDetailRequest(
            appliedFareDetailsType = appliedFareDetailsTypeRequest,
            surcharge = surchargeRequest
        )
    }
}
