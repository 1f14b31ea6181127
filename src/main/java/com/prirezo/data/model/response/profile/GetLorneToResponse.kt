/*
 * Parses a suggestion response: two id strings plus a nested DataLorneToResponse under the data
 * key. Each is null when its key is missing.
 */
package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class GetLorneToResponse(
  @SerializedName("zodiac_suggest_id")
  val zodiacSuggestId: String? = null,
  @SerializedName("data")
  val data: DataLorneToResponse? = null,
  @SerializedName("hero_scope_suggest_id")
  val heroScopeSuggestId: String? = null
) : ModelResponse()
