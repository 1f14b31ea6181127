package com.prirezo.app.model.home

import jq.b_2

/**
 * All fields are nullable with no defaults, so callers must handle a creator missing its profile
 * or name.
 */
data class HomeGiftCreator(
    @b_2("id")
    val id: String?,
    @b_2("profile")
    val profile: HomeGiftProfile?,
    @b_2("userName")
    val userName: String?
)
