package com.prirezo.app.model.home

import jq.b_2

/**
 * Same fields as HomeHolidayCreator, but its profile is a HomeGiftProfileX.
 */
data class HomeGiftUpdater(
    @b_2("id")
    val id: String?,
    @b_2("profile")
    val profile: HomeGiftProfileX?,
    @b_2("userName")
    val userName: String?
)
