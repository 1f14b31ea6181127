/*
 * Turns a parsed DetailChoiceResponse into a DetailChoice by passing regulatory type, details
 * type, required fields and the decline flag by position.
 */
package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ResponseMapper

class DetailChoiceResponseMapper : ResponseMapper<DetailChoice, DetailChoiceResponse> {
    override fun mapToDomain(response: DetailChoiceResponse): DetailChoice = DetailChoice(
        response.regulatoryType, response.detailsType, response.requiredDetailFields,
        response.canBeDeclined
    )
}
