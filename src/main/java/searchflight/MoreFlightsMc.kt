/*
 * Wraps an optional list of Offer values, defaulting to null.
 */
package searchflight

import app.common.BaseModel

data class MoreFlightsMc(
    val offers: List<Offer>? = null
) : BaseModel()
