/*
 * Carries one guest's fare attributes as nullable values, each defaulting to null.
 */
package app.booking.rebook

import app.common.BaseParam

/**
 * segmentId is a list, so one record can span several segments.
 */
data class FareDetailsForGuestParam(
    val fareLevel: String? = null,
    val fareType: String? = null,
    val fareBasisCode: String? = null,
    val fareClass: String? = null,
    val guestType: String? = null,
    val returnRestrictionInd: Boolean? = null,
    val fareTransactionId: Int? = null,
    val segmentId: List<String>? = null,
    val pricingUnitId: Int? = null,
    val fareComponentId: String? = null
) : BaseParam()
