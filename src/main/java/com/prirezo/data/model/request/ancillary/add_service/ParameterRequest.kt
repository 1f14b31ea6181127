/*
 * Code and value pair sent in ServiceRequest.parameters.
 */
package com.prirezo.data.model.request.ancillary.add_service

import androidx.annotation.Keep
import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * Both fields default to empty strings rather than null.
 */
@Keep
data class ParameterRequest(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("value")
    val value: String = ""
) : ModelRequest()
