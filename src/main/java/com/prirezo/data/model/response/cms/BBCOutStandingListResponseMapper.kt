/*
 * Turns the list response into a BbcOutStandingList by sending each element through the injected
 * per-item mapper.
 */
package com.prirezo.data.model.response.cms

import app.rewards.BbcOutStandingList
import com.prirezo.data.model.response.ResponseMapper

class BBCOutStandingListResponseMapper(
    private val bbcOutStandingResponseMapper: BBCOutStandingResponseMapper
) : ResponseMapper<BbcOutStandingList, BBCOutStandingListResponse> {

    /**
     * Because of the safe call, a null list stays null instead of becoming an empty list.
     */
    override fun mapToDomain(response: BBCOutStandingListResponse)
        = BbcOutStandingList(
        response.listBBCOutstanding?.map {
            bbcOutStandingResponseMapper.mapToDomain(it)
         }
    )
}
