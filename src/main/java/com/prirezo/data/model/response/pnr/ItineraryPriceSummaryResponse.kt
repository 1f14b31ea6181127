/*
 * Gson reads the priced summary of a whole itinerary into this class. It holds counts and fare
 * amounts for each passenger type (adult, children, infant), a grand total with its currency code,
 * and lists of tax and surcharge entries. Both lists use TaxResponse, and a single TaxResponse is
 * used for vat. Exchange prices and a promotion sit alongside. Every field is nullable, so any key
 * can be absent.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.prirezo.data.model.response.ancillary.ExchangePriceResponse
import com.prirezo.data.model.response.ancillary.TaxResponse
import com.prirezo.data.model.response.ancillary.v2.PromotionResponse

import com.google.gson.annotations.SerializedName

data class ItineraryPriceSummaryResponse(
    @SerializedName("surcharge") val surcharge: List<TaxResponse>?,
    @SerializedName("number_of_infant") val numberOfInfant: Int?,
    @SerializedName("infant_fare_amount") val infantFareAmount: Double?,
    @SerializedName("tax") val tax: List<TaxResponse>?,
    @SerializedName("vat") val vat: TaxResponse?,
    @SerializedName("number_of_adult") val numberOfAdult: Int?,
    @SerializedName("number_of_children") val numberOfChildren: Int?,
    @SerializedName("adult_fare_amount") val adultFareAmount: Double?,
    @SerializedName("children_fare_amount") val childrenFareAmount: Double?,
    @SerializedName("currency_code") val currencyCode: String?,
    @SerializedName("total_amount") val totalAmount: Double?,
    @SerializedName("exchange_prices") val exchangePrice: ExchangePriceResponse?,
    @SerializedName("promotion") val promotion: PromotionResponse?
) : ModelResponse()
