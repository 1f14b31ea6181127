package com.prirezo.data.model.response.auth

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * All fields default to null. Absent wards stay null, not empty.
 */
data class DistrictResponse(
    @b_2("code")
    val code: String? = null,
    @b_2("name")
    val name: String? = null,
    @b_2("type")
    val type: String? = null,
    @b_2("wards")
    val wardResponses: List<WardResponse>? = null
) : ModelResponse()
