/*
 * Holds the "member" list of scope strings that is nested inside SessionResponse.
 */
package com.prirezo.data.model.response.auth

import com.prirezo.data.model.response.ModelResponse

import com.google.gson.annotations.SerializedName

class ScopeResponse(
	@SerializedName("member") val member: List<String>? = null
): ModelResponse()
