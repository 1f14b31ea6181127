/*
 * Gson reads a key and value pair of strings into this shape; each is null when its JSON key is
 * missing.
 */
package com.prirezo.data.model.response.auth

import com.prirezo.data.model.response.ModelResponse

import com.google.gson.annotations.SerializedName

data class SpecialTextKeyResponse(
	@SerializedName("key") val key: String? = null,
	@SerializedName("value") val value: String? = null
): ModelResponse()
