/*
 * Pairs old segment ids with segment details; the two list lengths need not match.
 */
package app.booking.rebook

import app.common.BaseParam

data class SegmentChangeParam(
    val oldSegmentId: List<String>? = null,
    val flightSegmentDetails: List<FlightSegmentDetailParam>? = null
) : BaseParam()
