package com.prirezo.data.model.response.auth

import com.prirezo.data.model.response.ModelResponse

import jq.b_2

/**
 * Every field defaults to null, including both tokens and expireAt, which is a nullable Long.
 */
data class SessionResponse(
	@b_2("token_type") val tokenType: String? = null,
	@b_2("access_token") val accessToken: String? = null,
	@b_2("refresh_token") val refreshToken: String? = null,
	@b_2("lang") val lang: String? = null,
	@b_2("expire_at") val expireAt: Long? = null,
	@b_2("membership_number") val membershipNumber: String? = null,
	@b_2("scopes") val scopes: ScopeResponse? = null
): ModelResponse()
