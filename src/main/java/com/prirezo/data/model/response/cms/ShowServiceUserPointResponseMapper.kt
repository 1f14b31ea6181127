/*
 * Maps the wrapped service-use-point list to ShowServiceUserPoint by handing each element to the
 * injected ServiceUsePointResponseMapper, so item conversion lives in that one mapper.
 */
package com.prirezo.data.model.response.cms

import com.prirezo.data.model.response.ResponseMapper
import app.rewards.ShowServiceUserPoint

class ShowServiceUserPointResponseMapper(private val serviceUserPointResponseMapper: ServiceUsePointResponseMapper) :
    ResponseMapper<ShowServiceUserPoint, ShowServiceUserPointResponse> {
    override fun mapToDomain(response: ShowServiceUserPointResponse): ShowServiceUserPoint {
        return ShowServiceUserPoint(
            data = response.data?.map {
                serviceUserPointResponseMapper.mapToDomain(
                    it
                )
            },
        )
    }
}
