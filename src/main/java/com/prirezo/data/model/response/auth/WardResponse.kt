package com.prirezo.data.model.response.auth

import com.prirezo.data.model.response.ModelResponse

import jq.b_2

/**
 * The same code, name and type fields as ProvinceResponse, but with no child list.
 */
data class WardResponse(
	@b_2("code") val code: String? = null,
	@b_2("name") val name: String? = null,
	@b_2("type") val type: String? = null
): ModelResponse()
