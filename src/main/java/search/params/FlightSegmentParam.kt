/*
 * Holds one segment's origin and destination airport and country, each nullable and defaulting to
 * null.
 */
package search.params

import app.common.BaseParam

data class FlightSegmentParam(
	val airportFrom: String? = null,
	val countryFrom: String? = null,
	val airportTo: String? = null,
	val countryTo: String? = null
) : BaseParam()
