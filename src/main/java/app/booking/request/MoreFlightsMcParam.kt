/*
 * No field has a default, so callers must pass all three, null allowed.
 */
package app.booking.request

import app.common.BaseParam

data class MoreFlightsMcParam(
    val airOfferId: String?,
    val flightSegmentOrder: Int?,
    val promotionCode: String?
) : BaseParam()
