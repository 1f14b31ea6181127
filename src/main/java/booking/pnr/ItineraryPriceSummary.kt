/*
 * Summarizes a booking's price: adult, child and infant counts with their fare amounts, plus tax
 * lists, VAT, total, currency, exchange price and promotion.
 */
package booking.pnr

import app.common.BaseModel
import ancillary2.ExchangePrice
import ancillary2.Promotion
import ancillary2.Tax

/**
 * Surcharges here reuse the Tax type, not the Surcharge list used by ItineraryPrice.
 */
data class ItineraryPriceSummary(
    val surcharge: List<Tax>? = null,
    val numberOfInfant: Int? = null,
    val infantFareAmount: Double? = null,
    val tax: List<Tax>? = null,
    val vat: Tax? = null,
    val numberOfAdult: Int? = null,
    val numberOfChildren: Int? = null,
    val adultFareAmount: Double? = null,
    val childrenFareAmount: Double? = null,
    val currencyCode: String? = null,
    val totalAmount: Double? = null,
    val exchangePrice: ExchangePrice? = null,
    val promotion: Promotion?= null
): BaseModel()
