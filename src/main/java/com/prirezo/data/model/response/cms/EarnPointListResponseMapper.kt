/*
 * Converts an EarnPointListResponse into an EarnPointList by passing each entry, in order, through
 * the injected EarnPointResponseMapper.
 */
package com.prirezo.data.model.response.cms

import app.rewards.EarnPointList
import com.prirezo.data.model.response.ResponseMapper

class EarnPointListResponseMapper(
    private val earnPointResponseMapper: EarnPointResponseMapper
) : ResponseMapper<EarnPointList, EarnPointListResponse> {
    override fun mapToDomain(response: EarnPointListResponse): EarnPointList {
        // A null list stays null here instead of becoming empty.
        return EarnPointList(
            listEarnPoint = response.listEarnPoint?.map { earnPointResponseMapper.mapToDomain(it) }
        )
    }
}
