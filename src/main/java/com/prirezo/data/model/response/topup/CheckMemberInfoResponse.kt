/*
 * Holds the JSON reply's single message field as a nullable string, null when the key is absent.
 */
package com.prirezo.data.model.response.topup

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class CheckMemberInfoResponse(
        @SerializedName("message")
        val message: String? = null
) : ModelResponse()
