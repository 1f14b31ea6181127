/*
 * Describes one fare for a passenger type on a segment; every field is nullable and defaults to
 * null, so callers may set any subset by name.
 */
package app.booking.params

import app.common.BaseParam

data class FareInfoParam (
    val fareLevel: String? = null,
    val fareType: String? = null,
    val fareBasisCode: String? = null,
    val paxType: String? = null,
    val baseFare: Int? = null,
    val currencyCode: String? = null,
    val fareTransactionId: String? = null,
    val segmentId: String? = null,
    val pricingUnitId: Int? = null,
    val fareComponentId: Int? = null
): BaseParam()
