/*
 * Gathers the price totals for one flight group, with itinerary and ancillary amounts, points and
 * currency, plus fare, tax and ancillary-type breakdowns and segment ids.
 */
package booking.pnr

import androidx.annotation.Keep
import app.common.BaseModel

/**
 * Itinerary surcharges are stored as Tax entries, not Surcharge.
 */
@Keep
data class SummaryPriceDetail(
    val flightGroupId: String? = null,
    val totalItineraryPrice: Double? = null,
    val totalAncillaryPrice: Double? = null,
    val totalAncillaryPoint: Int? = null,
    val totalRewardPoint: Int? = null,
    val currency: String? = null,

    val itineraryFares: List<ItineraryFare>? = null,

    val itineraryTaxes: List<ancillary2.Tax>? = null,
    val ancillaryTypes: List<booking.pnr.AncillaryType>? = null,
    val ancillaryTaxes: List<ancillary2.Tax>? = null,
    val itinerarySurcharges: List<ancillary2.Tax>? = null,

    val segmentIds: List<String>? = null
): BaseModel()
