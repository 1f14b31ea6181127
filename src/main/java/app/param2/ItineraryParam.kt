/*
 * Holds one itinerary leg's departure date and location codes, all nullable.
 */
package app.param2

import app.common.BaseParam

data class ItineraryParam(

    val departureDate: String? = null,

    val departureLocationCode: String? = null,

    val arrivalLocationCode: String? = null

) : BaseParam()
