package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Every field defaults to null, including the nested data object.
 */
data class GetLorneToResponse(
  @b_2("zodiac_suggest_id")
  val zodiacSuggestId: String? = null,
  @b_2("data")
  val data: DataLorneToResponse? = null,
  @b_2("hero_scope_suggest_id")
  val heroScopeSuggestId: String? = null
) : ModelResponse()
