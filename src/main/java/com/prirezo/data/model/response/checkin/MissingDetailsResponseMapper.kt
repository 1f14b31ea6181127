/*
 * Converts a MissingDetailsResponse into a MissingDetail, copying category and optional flag as
 * they are and delegating each choice to the injected choice mapper.
 */
package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ResponseMapper

class MissingDetailsResponseMapper(
    private val detailsChoiceResponseMapper: DetailChoiceResponseMapper
) : ResponseMapper<MissingDetail, MissingDetailsResponse> {
    override fun mapToDomain(response: MissingDetailsResponse): MissingDetail = MissingDetail(
        detailsCategory = response.detailsCategory,
        detailsChoices = response.detailsChoices?.map { detailChoice ->
            detailsChoiceResponseMapper.mapToDomain(detailChoice)
        },
        isOptional = response.isOptional
    )
}
