package com.prirezo.data.model.response.cms

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Data-class equality compares only the banner list, which defaults to null.
 */
data class GetHeroBannerResponse(
    @b_2("banner_list")
    val bannerResponseList: List<BannerResponse>? = null
) : ModelResponse()
