/*
 * Maps a SearchProfileResponse onto a RewardTier by copying its six fields in order.
 */
package com.prirezo.data.model.response.myfamily

import com.prirezo.data.model.response.ResponseMapper
import app.data.dto.RewardTier

class SearchProfileResponseMapper : ResponseMapper<RewardTier, SearchProfileResponse> {
    override fun mapToDomain(response: SearchProfileResponse): RewardTier = response.run {
        // Positional arguments must follow the RewardTier constructor's order, since bonusPoints
        // and qualifyingPoints are both Int and could swap unnoticed.
        RewardTier(
            membershipNumber, givenName, familyName,
            dateOfBirth, bonusPoints, qualifyingPoints
        )
    }
}
