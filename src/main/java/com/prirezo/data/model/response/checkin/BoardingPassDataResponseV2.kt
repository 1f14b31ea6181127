package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * A null list and an empty list stay distinct.
 */
data class BoardingPassDataResponseV2(
    @b_2("data")
    val data: List<BoardingPassResponseV2>? = null
) : ModelResponse()
