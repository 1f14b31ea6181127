/*
 * Carries two suggestion lists from a JSON payload, each parsed into SuggestLorneToResponse items.
 * Either list is null when its key is absent.
 */
package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class DataLorneToResponse(
  @SerializedName("suggest_hero_scope_list")
  val suggestHeroScopeList: List<SuggestLorneToResponse>? = null,
  @SerializedName("suggest_zodiac_list")
  val suggestZodiacList: List<SuggestLorneToResponse>? = null
) : ModelResponse()
