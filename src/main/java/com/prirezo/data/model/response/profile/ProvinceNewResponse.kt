package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Null defaults let any field be absent, and the coordinates stay strings.
 */
data class ProvinceNewResponse(
    @b_2("name") val name: String? = null,
    @b_2("state_code") val stateCode: String? = null,
    @b_2("latitude") val latitude: String? = null,
    @b_2("longitude") val longitude: String? = null
) : ModelResponse()
