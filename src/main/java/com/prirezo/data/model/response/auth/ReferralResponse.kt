/*
 * Gson reads referral data into this shape: up to three referrer and three referee strings, each
 * from its own JSON key and null when that key is missing.
 */
package com.prirezo.data.model.response.auth

import com.prirezo.data.model.response.ModelResponse

import com.google.gson.annotations.SerializedName

data class ReferralResponse(
	@SerializedName("referrer1") val referrer1: String? = null,
	@SerializedName("referrer2") val referrer2: String? = null,
	@SerializedName("referrer3") val referrer3: String? = null,
	@SerializedName("referee1") val referee1: String? = null,
	@SerializedName("referee2") val referee2: String? = null,
	@SerializedName("referee3") val referee3: String? = null
): ModelResponse()
