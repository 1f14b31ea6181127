package com.prirezo.app.model.home

import jq.b_2

/**
 * Same shape as HomeGiftProfile. This is the profile type HomeGiftUpdater holds.
 */
data class HomeGiftProfileX(
    @b_2("fullName")
    val fullName: String?,
    @b_2("id")
    val id: String?
)
