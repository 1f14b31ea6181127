/*
 * Turns a GetHeroBannerResponse into a GetHeroBanner, mapping each BannerResponse through the
 * injected BannerResponseMapper in list order.
 */
package com.prirezo.data.model.response.cms

import app.rewards.GetHeroBanner
import com.prirezo.data.model.response.ResponseMapper

class GetHeroBannerResponseMapper(
    private val bannerResponseMapper: BannerResponseMapper
) : ResponseMapper<GetHeroBanner, GetHeroBannerResponse> {
    override fun mapToDomain(response: GetHeroBannerResponse): GetHeroBanner {
        return GetHeroBanner(
            bannerResponseList = response.bannerResponseList?.map {
                bannerResponseMapper.mapToDomain(it)
            }
        )
    }
}
