/*
 * Converts the baggage amount response into BaggageAmount, mapping each flight through
 * AncillaryBaggageResponseMapper and copying decimalPlace unchanged, so a null stays null.
 */
package com.prirezo.data.model.response.ancillary

import ancillary2.BaggageAmount
import com.prirezo.data.model.response.ResponseMapper

class BaggageAmountResponseMapper(
    private val ancillaryBaggageResponseMapper: AncillaryBaggageResponseMapper
) : ResponseMapper<BaggageAmount, BaggageAmountResponse> {

    override fun mapToDomain(response: BaggageAmountResponse): BaggageAmount =
        BaggageAmount(
            flights = response.flights?.map {
                // Flight order is kept, and a null flights list stays null.
                ancillaryBaggageResponseMapper.mapToDomain(it)
            },
            decimalPlace = response.decimalPlace
        )
}
