/*
 * Maps a ClaimBonusResponse to the domain ClaimPointResult, passing the claim reference number and
 * then the status straight through.
 */
package com.prirezo.data.model.response.claimbonuspoint

import com.prirezo.data.model.response.ResponseMapper
import claim.ClaimPointResult

class ClaimPointResponseMapper : ResponseMapper<ClaimPointResult, ClaimBonusResponse> {
    override fun mapToDomain(response: ClaimBonusResponse): ClaimPointResult {
        // Values are copied unchanged, nulls included, and nothing is validated here.
        return ClaimPointResult(
            response.claimRefNumber,
            response.claimStatus
        )
    }
}
