/*
 * Pairs a journey id with a traveler id. Both default to null.
 */
package booking.param

import app.common.BaseParam

data class RegulatoryParam(
    val journeyId: String? = null,
    val travelerId: String? = null
) : BaseParam()
