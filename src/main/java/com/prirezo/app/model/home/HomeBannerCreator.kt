package com.prirezo.app.model.home

import jq.b_2

/**
 * Every field is nullable; a creator may come without a profile.
 */
data class HomeBannerCreator(
    @b_2("id")
    val id: String?,
    @b_2("profile")
    val profile: HomeBannerProfile?,
    @b_2("userName")
    val userName: String?
)
