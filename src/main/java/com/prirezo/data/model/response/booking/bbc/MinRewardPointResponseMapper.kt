/*
 * Converts a MinRewardPointResponse into the domain MinRewardPoint by passing points and id across
 * unchanged, nulls included.
 */
package com.prirezo.data.model.response.booking.bbc

import com.prirezo.data.model.response.ResponseMapper
import model.reward.MinRewardPoint

class MinRewardPointResponseMapper :
    ResponseMapper<MinRewardPoint, MinRewardPointResponse> {
    override fun mapToDomain(response: MinRewardPointResponse): MinRewardPoint {
        return MinRewardPoint(response.minRewardPoint, response.id)
    }
}
