/*
 * Builds a Banner from the banner response and passes both nullable fields through as they are.
 */
package com.prirezo.data.model.response.cms

import app.rewards.Banner
import com.prirezo.data.model.response.ResponseMapper

class BannerResponseMapper : ResponseMapper<Banner, BannerResponse> {
    override fun mapToDomain(response: BannerResponse) = Banner(response.urlBannerImage, response.contentHtml)
}
