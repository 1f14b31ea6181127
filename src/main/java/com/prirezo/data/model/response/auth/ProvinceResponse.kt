/*
 * Gson reads a province into this shape. Code, name and type may each be absent. Its districts
 * arrive under the "districts" key as DistrictResponse items.
 */
package com.prirezo.data.model.response.auth

import com.prirezo.data.model.response.ModelResponse

import com.google.gson.annotations.SerializedName

data class ProvinceResponse(
	@SerializedName("code") val code: String? = null,
	@SerializedName("name") val name: String? = null,
	@SerializedName("type") val type: String? = null,
	@SerializedName("districts") val districtResponses: List<DistrictResponse>? = null
): ModelResponse()
