/*
 * Turns the wire-level fare entry into the domain ItineraryFare, copying passenger type, total and
 * count unchanged and choosing one currency value from two possible JSON keys.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ResponseMapper

import booking.pnr.ItineraryFare

class ItineraryFareResponseMapper :
    ResponseMapper<ItineraryFare, ItineraryFareResponse> {
    override fun mapToDomain(response: ItineraryFareResponse): ItineraryFare {
        // The currency comes from "currency" when present, otherwise from "currency_code". For
        // example, a null currency and a currency_code of USD gives USD, and if both are null the
        // domain currency is null.
        return ItineraryFare(
            paxType = response.paxType,
            currency = response.currency ?: response.currencyCode,
            totalAmount = response.totalAmount,
            paxCount = response.paxCount
        )
    }

}
