/*
 * Describes one fare component's pricing for a guest type, nesting PriceDetailsParam beside flat
 * base, tax and total amounts.
 */
package app.booking.param

import app.common.BaseParam

/**
 * Every field defaults to null; segmentId links the fare to segments by string ID, as
 * AncillaryInfoParam does.
 */
data class FareDetailsParam(
    val quantity: Int? = null,
    val fareComponentId: String? = null,
    val priceDetails: PriceDetailsParam? = null,
    val baseFare: Double? = null,
    val fareType: String? = null,
    val fareTransactionId: Int? = null,
    val pricingUnitId: Int? = null,
    val returnRestrictionInd: Boolean? = null,
    val fareBasisCode: String? = null,
    val totalAmount: Double? = null,
    val taxFare: Double? = null,
    val fareLevel: String? = null,
    val currency: String? = null,
    val guestType: String? = null,
    val segmentId: List<String>? = null,
) : BaseParam()
