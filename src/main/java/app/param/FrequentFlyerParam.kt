/*
 * Holds an optional frequent-flyer level and miles count as strings, both defaulting to null.
 */
package app.param

import app.common.BaseParam

data class FrequentFlyerParam(
    val prefAirFreqLevel: String? = null,
    val prefAirFreqMiles: String? = null,
) : BaseParam()
