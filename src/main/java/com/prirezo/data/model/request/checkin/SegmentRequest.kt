/*
 * Holds a segment's board and off points, both optional, serialized under the snake_case keys
 * given by SerializedName.
 */
package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class SegmentRequest(
        @SerializedName("board_point")
        val boardPoint: String? = null,

        @SerializedName("off_point")
        val offPoint: String? = null
) : ModelRequest()
