package com.prirezo.app.model.home

import jq.b_2

/**
 * Same fields as HomeGiftProfileX, but a distinct type, so the two are not interchangeable.
 */
data class HomeGiftProfile(
    @b_2("fullName")
    val fullName: String?,
    @b_2("id")
    val id: String?
)
