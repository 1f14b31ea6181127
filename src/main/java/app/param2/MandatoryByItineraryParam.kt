/*
 * Wraps a nullable list of itinerary legs, which defaults to null.
 */
package app.param2

import app.common.BaseParam

data class MandatoryByItineraryParam(
    val itinerary: List<ItineraryParam>? = null
) : BaseParam()
