/*
 * Top-level search result holding the trip type, legs, a sold-out count, an error, a session id
 * and decimal places.
 */
package searchflight

import app.common.BaseModel

data class SearchFlightRoot(
    val tripType: String? = null,
    val showFullFare: Boolean? = null,
    val originDestinationInfo: List<OriginDestinationInfo>? = null,
    val soldOutOdCount: Int? = null,
    val errorType: ErrorType? = null,
    val bookingSessionId: String? = null,
    val decimalPlace: Int? = null
) : BaseModel()
