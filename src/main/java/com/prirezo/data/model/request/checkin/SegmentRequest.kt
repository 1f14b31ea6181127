package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * Both points are optional and default to null when not given.
 */
data class SegmentRequest(
        @b_2("board_point")
        val boardPoint: String? = null,

        @b_2("off_point")
        val offPoint: String? = null
) : ModelRequest()
