/*
 * Bundles a route and its flight segments under one group id; every field may stay null.
 */
package app.booking.param

import app.booking.params.FlightSegmentParam
import app.common.BaseParam

data class FlightSegmentGroupParam (
    val flightSegmentGroupId: String?=null,
    val route: String?=null,
    val flightSegments: List<FlightSegmentParam>?=null
) : BaseParam()
