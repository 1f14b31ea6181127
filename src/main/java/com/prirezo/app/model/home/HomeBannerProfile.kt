package com.prirezo.app.model.home

import jq.b_2

/**
 * Both fields are nullable, so an id can arrive without a fullName.
 */
data class HomeBannerProfile(
    @b_2("fullName") val fullName: String?,
    @b_2("id") val id: String?
)
