/*
 * Turns an ItineraryPriceSummaryResponse into the domain ItineraryPriceSummary. Counts, fare
 * amounts, currency and total are copied as they are. Surcharges, taxes and VAT all go through
 * TaxResponseMapper. The exchange price and promotion go to their own injected mappers, and each
 * mapper is called only for parts that are present.
 */
package com.prirezo.data.model.response.pnr

import booking.pnr.ItineraryPriceSummary
import com.prirezo.data.model.response.ResponseMapper
import com.prirezo.data.model.response.ancillary.ExchangePriceResponseMapper
import com.prirezo.data.model.response.ancillary.TaxResponseMapper
import com.prirezo.data.model.response.ancillary.v2.PromotionResponseMapper

class ItineraryPriceSummaryResponseMapper(
    private val taxResponseMapper: TaxResponseMapper,
    private val exchangePriceResponseMapper: ExchangePriceResponseMapper,
    private val promotionResponseMapper: PromotionResponseMapper
) : ResponseMapper<ItineraryPriceSummary, ItineraryPriceSummaryResponse> {
    /**
     * Surcharge and tax are collections mapped element by element, while vat is a single object
     * sent through the same tax mapper. A missing part stays null rather than becoming an empty
     * list. totalAmount is taken as given and is not recomputed from the per-type fares.
     */
    override fun mapToDomain(response: ItineraryPriceSummaryResponse): ItineraryPriceSummary {
        return ItineraryPriceSummary(
            surcharge = response.surcharge?.map { taxResponseMapper.mapToDomain(it) },
            numberOfInfant = response.numberOfInfant,
            infantFareAmount = response.infantFareAmount,
            tax = response.tax?.map { taxResponseMapper.mapToDomain(it) },
            vat = response.vat?.let { taxResponseMapper.mapToDomain(it) },
            numberOfAdult = response.numberOfAdult,
            numberOfChildren = response.numberOfChildren,
            adultFareAmount = response.adultFareAmount,
            childrenFareAmount = response.childrenFareAmount,
            currencyCode = response.currencyCode,
            totalAmount = response.totalAmount,
            exchangePrice = response.exchangePrice?.let { exchangePriceResponseMapper.mapToDomain(it) },
            promotion = response.promotion?.let { promotionResponseMapper.mapToDomain(it) }
        )
    }

}
