package com.prirezo.data.model.response.auth

import com.prirezo.data.model.response.ModelResponse

import jq.b_2

/**
 * Every field defaults to null, so districts may be null rather than empty.
 */
data class ProvinceResponse(
	@b_2("code") val code: String? = null,
	@b_2("name") val name: String? = null,
	@b_2("type") val type: String? = null,
	@b_2("districts") val districtResponses: List<DistrictResponse>? = null
): ModelResponse()
