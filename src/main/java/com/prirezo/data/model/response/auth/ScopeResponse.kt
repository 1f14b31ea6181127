package com.prirezo.data.model.response.auth

import com.prirezo.data.model.response.ModelResponse

import jq.b_2

/**
 * This is the member list nested under session scopes; it is null when absent, not empty.
 */
class ScopeResponse(
	@b_2("member") val member: List<String>? = null
): ModelResponse()
