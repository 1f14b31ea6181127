/*
 * Holds screen type codes, a date string and a list of FlightSegmentParam segments, each optional
 * and defaulting to null.
 */
package search.params

import app.common.BaseParam

data class SearchForMobileParam(
	val screenTypeCode: List<String>? = null,
	val searchDate: String? = null,
	val flightSegments: List<FlightSegmentParam>? = null
) : BaseParam()
