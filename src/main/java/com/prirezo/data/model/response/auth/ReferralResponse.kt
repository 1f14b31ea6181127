package com.prirezo.data.model.response.auth

import com.prirezo.data.model.response.ModelResponse

import jq.b_2

/**
 * Three referrer and three referee slots, each defaulting to null on its own.
 */
data class ReferralResponse(
	@b_2("referrer1") val referrer1: String? = null,
	@b_2("referrer2") val referrer2: String? = null,
	@b_2("referrer3") val referrer3: String? = null,
	@b_2("referee1") val referee1: String? = null,
	@b_2("referee2") val referee2: String? = null,
	@b_2("referee3") val referee3: String? = null
): ModelResponse()
