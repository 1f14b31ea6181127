/*
 * Copies each of the four nullable fields of an EarnPointResponse one-to-one into an EarnPoint,
 * with no defaults or checks.
 */
package com.prirezo.data.model.response.cms

import app.rewards.EarnPoint
import com.prirezo.data.model.response.ResponseMapper

class EarnPointResponseMapper : ResponseMapper<EarnPoint, EarnPointResponse> {
    override fun mapToDomain(response: EarnPointResponse): EarnPoint {
        return EarnPoint(
            id = response.id,
            code = response.code,
            description = response.description,
            image = response.image
        )
    }
}
