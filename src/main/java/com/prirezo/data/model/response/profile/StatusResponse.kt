/*
 * Carries the decoded status flag as a nullable Boolean, not defaulted.
 */
package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ModelResponse

import com.google.gson.annotations.SerializedName

data class StatusResponse(
        @SerializedName("status") val status: Boolean?
) : ModelResponse()
