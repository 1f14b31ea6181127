/*
 * Converts a PriceBreakDownResponse into the domain PriceBreakDown by handing each part to its own
 * injected mapper: surcharges are mapped one by one, and the two fare-detail objects are mapped
 * whole.
 */
package com.prirezo.data.model.response.booking.confirm

import app.booking.model.PriceBreakDown
import com.prirezo.data.model.response.ResponseMapper
import com.prirezo.data.model.response.pnr.SurchargeResponseMapper

class PriceBreakDownResponseMapper(
    private val surchargeResponseMapper: SurchargeResponseMapper,
    private val fareDetailsForGuestTypeResponseMapper: FareDetailsForGuestTypeResponseMapper,
    private val appliedFareDetailsTypeResponseMapper: AppliedFareDetailsTypeResponseMapper
) :
    ResponseMapper<PriceBreakDown, PriceBreakDownResponse> {
    override fun mapToDomain(response: PriceBreakDownResponse): PriceBreakDown {
        // A null part stays null rather than becoming empty, so a missing surcharge array gives
        // surcharge = null while an empty array gives an empty list; element order is kept.
        return PriceBreakDown(
            surcharge = response.surcharge?.let { list ->
                list.map { surchargeResponseMapper.mapToDomain(it) }
            },
            fareDetailsForGuestType = response.fareDetailsForGuestType?.let {
                fareDetailsForGuestTypeResponseMapper.mapToDomain(
                    it
                )
            },
            appliedFareDetailsType = response.appliedFareDetailsType?.let {
                appliedFareDetailsTypeResponseMapper.mapToDomain(
                    it
                )
            }
        )
    }
}
