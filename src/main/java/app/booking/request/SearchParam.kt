/*
 * Collects search criteria, passenger counts, legs and session values into one immutable value
 * whose fields are all nullable.
 */
package app.booking.request

import app.common.BaseParam

/**
 * userType alone defaults to 1 rather than null, so a default-built instance still carries it;
 * passenger counts are not checked against each other.
 */
data class SearchParam(
    val userType: Int? = 1,
    val fareType: String? = null,
    val tripType: String? = null,
    val adult: Int? = null,
    val children: Int? = null,
    val infant: Int? = null,
    val focusedOdIndex: Int? = null,
    val promotionCode: String? = null,
    val originsDestinations: List<OriginsDestinationsParam>? = null,
    val appFeature: String? = null,
    val pnrCode: String? = null,
    val lastName: String? = null,
    val sessionId: String? = null,
    val bbcToken: String? = null,
    val isCaPromotionCode: Boolean? = null,
    val currencyCode: String?  = null,
    val selectedBoundId: String? = null,
    val tabType: String? = null
)  : BaseParam()
