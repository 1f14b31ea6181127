package com.prirezo.app.model.home

import jq.b_2

/**
 * Every field is nullable, so callers must handle a missing code or data.
 */
data class HomeBannerItem(
    @b_2("code") val code: Int?,
    @b_2("data") val `data`: HomeBannerData?
)
