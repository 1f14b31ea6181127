/*
 * Builds an ItineraryPriceSummaryItem from a booking ItineraryPriceSummary. Counts, fare amounts,
 * currency and total are copied as they are, while nested values go through TaxItemMapper,
 * ExchangePriceItemMapper or PromotionItemMapper.
 */
package com.prirezo.sdk.model.pnr

import booking.pnr.ItineraryPriceSummary
import com.prirezo.sdk.model.ancillary.ExchangePriceItemMapper
import com.prirezo.sdk.model.ancillary.TaxItemMapper

class ItineraryPriceSummaryItemMapper(
        private val taxItemMapper: TaxItemMapper,
        private val exchangePriceItemMapper: ExchangePriceItemMapper,
        private val promotionItemMapper: PromotionItemMapper,
) {
    /**
     * Surcharges use the same TaxItemMapper as taxes and VAT, so all three become TaxItem values.
     * Any null nested value or list passes through as null, and the source field exchangePrice
     * fills exchangePrices.
     */
    fun mapToPresentation(model: ItineraryPriceSummary): ItineraryPriceSummaryItem = ItineraryPriceSummaryItem(
            surcharge = model.surcharge?.map { taxItemMapper.mapToPresentation(it) },
            numberOfInfant = model.numberOfInfant,
            infantFareAmount = model.infantFareAmount,
            tax = model.tax?.map { taxItemMapper.mapToPresentation(it) },
            vat = model.vat?.let { taxItemMapper.mapToPresentation(it) },
            numberOfAdult = model.numberOfAdult,
            numberOfChildren = model.numberOfChildren,
            adultFareAmount = model.adultFareAmount,
            childrenFareAmount = model.childrenFareAmount,
            currencyCode = model.currencyCode,
            totalAmount = model.totalAmount,
            exchangePrices = model.exchangePrice?.let { exchangePriceItemMapper.mapToPresentation(it) },
            promotion = model.promotion?.let { promotionItemMapper.mapToPresentation(it) },
                                                )
}
