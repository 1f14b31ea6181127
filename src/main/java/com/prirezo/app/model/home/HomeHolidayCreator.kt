package com.prirezo.app.model.home

import jq.b_2

/**
 * Mirrors HomeGiftUpdater's fields, with a HomeHolidayProfile as its profile.
 */
data class HomeHolidayCreator(
    @b_2("id")
    val id: String?,
    @b_2("profile")
    val profile: HomeHolidayProfile?,
    @b_2("userName")
    val userName: String?
)
