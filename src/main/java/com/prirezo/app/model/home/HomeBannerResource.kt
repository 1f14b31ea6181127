package com.prirezo.app.model.home

import jq.b_2

/**
 * This has the same shape as HomeBannerItem, but data is typed HomeBannerDataR.
 */
data class HomeBannerResource(
    @b_2("code") val code: Int?,
    @b_2("data") val `data`: HomeBannerDataR?
)
