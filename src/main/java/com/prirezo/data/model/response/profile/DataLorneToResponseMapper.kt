/*
 * Builds a ListPair from the two suggestion lists. Each element goes through its own injected
 * SuggestLorneToResponseMapper.
 */
package com.prirezo.data.model.response.profile

import app.model2.ListPair
import com.prirezo.data.model.response.ResponseMapper

class DataLorneToResponseMapper(
  private val suggestHeroScopeResponseMapper: SuggestLorneToResponseMapper,
  private val suggestZodiacResponseMapper: SuggestLorneToResponseMapper
) : ResponseMapper<ListPair, DataLorneToResponse> {
  override fun mapToDomain(response: DataLorneToResponse): ListPair {
    // A null list stays null rather than becoming empty, and an empty list gives an empty
    // ArrayList. mapTo keeps the element order.
    return ListPair(
      response.suggestHeroScopeList?.mapTo(ArrayList()) { suggestHeroScopeResponseMapper.mapToDomain(it) },
      response.suggestZodiacList?.mapTo(ArrayList()) { suggestZodiacResponseMapper.mapToDomain(it) }
    )
  }
}
