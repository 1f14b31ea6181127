/*
 * Describes one traveler: an id, a tobeCheckIn flag defaulting to false, and journeyElement
 * strings defaulting to an empty list.
 */
package booking.param

import app.common.BaseParam

data class TravelerParam(
    val travelerId: String? = null,
    val tobeCheckIn: Boolean? = false,
    val journeyElement: List<String>? = emptyList()
) : BaseParam()
