/*
 * Gson reads an authentication session into this shape: token type, access and refresh tokens,
 * language, expiry time, membership number and a nested ScopeResponse.
 */
package com.prirezo.data.model.response.auth

import com.prirezo.data.model.response.ModelResponse

import com.google.gson.annotations.SerializedName

data class SessionResponse(
	@SerializedName("token_type") val tokenType: String? = null,
	@SerializedName("access_token") val accessToken: String? = null,
	@SerializedName("refresh_token") val refreshToken: String? = null,
	@SerializedName("lang") val lang: String? = null,
	@SerializedName("expire_at") val expireAt: Long? = null,
	@SerializedName("membership_number") val membershipNumber: String? = null,
	@SerializedName("scopes") val scopes: ScopeResponse? = null
): ModelResponse()
