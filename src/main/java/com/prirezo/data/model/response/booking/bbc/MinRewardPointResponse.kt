package com.prirezo.data.model.response.booking.bbc

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Both fields default to null, so either may be absent.
 */
data class MinRewardPointResponse(
    @b_2("min_reward_point")
    val minRewardPoint: Int? = null,
    @b_2("id")
    val id: String? = null,
) : ModelResponse()
