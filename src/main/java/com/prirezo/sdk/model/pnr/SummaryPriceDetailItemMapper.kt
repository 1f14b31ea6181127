/*
 * Converts a booking.pnr.SummaryPriceDetail into the parcelable SummaryPriceDetailItem. Scalar
 * values are copied as they are, and each nested list element is mapped through one of the
 * injected item mappers. Because the lists are mapped with a safe call, a null source list stays
 * null and an empty one stays empty.
 */
package com.prirezo.sdk.model.pnr

import booking.pnr.SummaryPriceDetail
import com.prirezo.sdk.model.ancillary.TaxItemMapper

class SummaryPriceDetailItemMapper(private val itineraryFareItemMapper: ItineraryFareItemMapper,
                                   private val taxItemMapper: TaxItemMapper,
                                   private val ancillaryTypeItemMapper: AncillaryTypeItemMapper,
                                   private val surchargeItemMapper: SurchargeItemMapper) {

    /**
     * The itinerary tax, ancillary tax and itinerary surcharge lists all go through taxItemMapper,
     * which yields TaxItem elements as the item's constructor expects.
     */
    fun mapToPresentation(model: SummaryPriceDetail): SummaryPriceDetailItem {
        return SummaryPriceDetailItem(model.flightGroupId,
                model.totalItineraryPrice,
                model.totalAncillaryPrice,
                model.totalAncillaryPoint,
                model.totalRewardPoint,
                model.currency,
                model.itineraryFares?.map { itineraryFareItemMapper.mapToPresentation(it) },
                model.itineraryTaxes?.map { taxItemMapper.mapToPresentation(it) },
                model.ancillaryTypes?.map { ancillaryTypeItemMapper.mapToPresentation(it) },
                model.ancillaryTaxes?.map { taxItemMapper.mapToPresentation(it) },
                model.itinerarySurcharges?.map { taxItemMapper.mapToPresentation(it) },
                model.segmentIds)
    }
}
