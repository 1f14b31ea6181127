/*
 * Gson reads a ward into this shape: optional code, name and type strings, with no nested list
 * below it.
 */
package com.prirezo.data.model.response.auth

import com.prirezo.data.model.response.ModelResponse

import com.google.gson.annotations.SerializedName

data class WardResponse(
	@SerializedName("code") val code: String? = null,
	@SerializedName("name") val name: String? = null,
	@SerializedName("type") val type: String? = null
): ModelResponse()
