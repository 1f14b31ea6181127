package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Both lists default to null, which stays distinct from an empty list.
 */
data class DataLorneToResponse(
  @b_2("suggest_hero_scope_list")
  val suggestHeroScopeList: List<SuggestLorneToResponse>? = null,
  @b_2("suggest_zodiac_list")
  val suggestZodiacList: List<SuggestLorneToResponse>? = null
) : ModelResponse()
