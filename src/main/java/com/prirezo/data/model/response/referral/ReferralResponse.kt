/*
 * Gson response body carrying an optional message read from the JSON key message.
 */
package com.prirezo.data.model.response.referral

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class ReferralResponse(
    @SerializedName("message")
    val message: String? = null
) : ModelResponse()
