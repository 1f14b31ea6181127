/*
 * Holds one price entry linked to passenger, segment and segment-group ids, with fare amounts,
 * taxes and surcharges.
 */
package booking.pnr

import app.common.BaseModel
import ancillary2.Tax

/**
 * Every field defaults to null, so check each before summing.
 */
data class ItineraryPrice(
    val surcharge: List<Surcharge>? = null,
    val paxType: String? = null,
    val fareAmount: Double? = null,
    val baseFare: Double? = null,
    val taxes: List<Tax>? = null,
    val segmentId: String? = null,
    val paxId: String? = null,

    val currencyCode: String? = null,
    val appliedFare: Double? = null,
    val flightSegmentGroupId: String? = null
): BaseModel()
