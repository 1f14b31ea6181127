/*
 * Holds a segment's board point and off point as nullable strings.
 */
package booking.param

import app.common.BaseParam

data class SegmentParam(
    val boardPoint: String? = null,
    val offPoint: String? = null
) : BaseParam()
