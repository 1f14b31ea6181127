package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.prirezo.data.model.response.ancillary.ExchangePriceResponse
import com.prirezo.data.model.response.ancillary.TaxResponse
import com.prirezo.data.model.response.ancillary.v2.PromotionResponse

import jq.b_2

/**
 * Counts and fare amounts per passenger type are separate nullable fields; surcharge here is a
 * TaxResponse list, unlike ItineraryPriceResponse, and vat is a single TaxResponse.
 */
data class ItineraryPriceSummaryResponse(
    @b_2("surcharge") val surcharge: List<TaxResponse>?,
    @b_2("number_of_infant") val numberOfInfant: Int?,
    @b_2("infant_fare_amount") val infantFareAmount: Double?,
    @b_2("tax") val tax: List<TaxResponse>?,
    @b_2("vat") val vat: TaxResponse?,
    @b_2("number_of_adult") val numberOfAdult: Int?,
    @b_2("number_of_children") val numberOfChildren: Int?,
    @b_2("adult_fare_amount") val adultFareAmount: Double?,
    @b_2("children_fare_amount") val childrenFareAmount: Double?,
    @b_2("currency_code") val currencyCode: String?,
    @b_2("total_amount") val totalAmount: Double?,
    @b_2("exchange_prices") val exchangePrice: ExchangePriceResponse?,
    @b_2("promotion") val promotion: PromotionResponse?
) : ModelResponse()
