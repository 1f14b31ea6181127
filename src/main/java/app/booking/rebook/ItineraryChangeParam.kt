/*
 * Groups a nullable list of segment changes into one value.
 */
package app.booking.rebook

import app.common.BaseParam

data class ItineraryChangeParam(
    val segmentChange: List<SegmentChangeParam>? = null
) : BaseParam()
