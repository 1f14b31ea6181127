/*
 * Wraps the list of service-use-point entries found under the JSON key data; the list is null when
 * that key is absent.
 */
package com.prirezo.data.model.response.cms

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class ShowServiceUserPointResponse(
    @SerializedName("data")
    val data: List<ServiceUsePointResponse>? = null
) : ModelResponse()
