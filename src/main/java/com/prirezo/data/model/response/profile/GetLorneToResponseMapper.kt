/*
 * Turns a GetLorneToResponse into a NamedCodeParam. The nested data object is handed to
 * DataLorneToResponseMapper.
 */
package com.prirezo.data.model.response.profile

import app.model2.NamedCodeParam
import com.prirezo.data.model.response.ResponseMapper

class GetLorneToResponseMapper(
  private val dataLorneToResponseMapper: DataLorneToResponseMapper
) : ResponseMapper<NamedCodeParam, GetLorneToResponse> {
  override fun mapToDomain(response: GetLorneToResponse): NamedCodeParam {
    // The positional order is zodiac id, mapped data, then hero scope id. When data is null, the
    // nested mapper is skipped and null is passed.
    return NamedCodeParam(
      response.zodiacSuggestId,
      response.data?.let { dataLorneToResponseMapper.mapToDomain(it) },
      response.heroScopeSuggestId
    )
  }
}
