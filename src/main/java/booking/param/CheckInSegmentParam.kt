/*
 * Pairs an optional segment and flight identifier into one check-in parameter.
 */
package booking.param

import app.common.BaseParam

data class CheckInSegmentParam(
    val segment: SegmentParam? = null,
    val flightIdentifier: FlightIdentifierParam? = null

    ):BaseParam()
