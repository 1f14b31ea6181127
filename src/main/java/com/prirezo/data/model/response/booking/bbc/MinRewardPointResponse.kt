/*
 * Holds a minimum reward point count and an id under Gson JSON keys; either may be null.
 */
package com.prirezo.data.model.response.booking.bbc

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class MinRewardPointResponse(
    @SerializedName("min_reward_point")
    val minRewardPoint: Int? = null,
    @SerializedName("id")
    val id: String? = null,
) : ModelResponse()
