package com.prirezo.data.model.request.ancillary.add_service

import androidx.annotation.Keep
import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * Both fields default to empty strings rather than null.
 */
@Keep
data class ParameterRequest(
    @b_2("code")
    val code: String = "",
    @b_2("value")
    val value: String = ""
) : ModelRequest()
