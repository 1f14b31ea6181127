package com.prirezo.app.model.home

import jq.b_2

/**
 * profile and userName are separate nullable fields, and either may be absent.
 */
data class HomeBannerUpdater(
    @b_2("id") val id: String?,
    @b_2("profile") val profile: HomeBannerProfile?,
    @b_2("userName") val userName: String?
)
