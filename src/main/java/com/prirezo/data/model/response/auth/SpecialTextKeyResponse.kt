package com.prirezo.data.model.response.auth

import com.prirezo.data.model.response.ModelResponse

import jq.b_2

/**
 * Key and value both default to null, so either may be missing.
 */
data class SpecialTextKeyResponse(
	@b_2("key") val key: String? = null,
	@b_2("value") val value: String? = null
): ModelResponse()
