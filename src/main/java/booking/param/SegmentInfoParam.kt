/*
 * Groups a fare class with a FlightIdentifierParam and a SegmentParam, each nullable.
 */
package booking.param

import app.common.BaseParam

data class SegmentInfoParam(
    val fareClass: String? = null,
    val flightIdentifier: FlightIdentifierParam? = null,
    val segment: SegmentParam? = null
) : BaseParam()
