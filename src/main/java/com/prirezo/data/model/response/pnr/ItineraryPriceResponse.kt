package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.prirezo.data.model.response.ancillary.TaxResponse

import jq.b_2

/**
 * All fields are nullable. surcharge holds SurchargeResponse entries while amount holds
 * TaxResponse entries, and a null list is distinct from an empty one.
 */
data class ItineraryPriceResponse(
    @b_2("pax_id") val paxId: String?,
    @b_2("pax_type") val paxType: String?,
    @b_2("segment_id") val segmentId: String?,
    @b_2("flight_segment_group_id") val flightSegmentGroupId: String?,
    @b_2("currency_code") val currencyCode: String?,
    @b_2("fare_amount") val fareAmount: Double?,
    @b_2("base_fare") val baseFare: Double?,
    @b_2("applied_fare") val appliedFare: Double?,
    @b_2("surcharge") val surcharge: List<SurchargeResponse>?,
    @b_2("amount") val amount: List<TaxResponse>?
) : ModelResponse()
