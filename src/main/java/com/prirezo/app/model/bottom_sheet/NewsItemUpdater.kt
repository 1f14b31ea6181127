package com.prirezo.app.model.bottom_sheet

import jq.b_2

/**
 * Every field is nullable, so callers must handle a missing id, profile or userName.
 */
data class NewsItemUpdater(
    @b_2("id")
    val id: String?,
    @b_2("profile")
    val profile: NewsItemProfileX?,
    @b_2("userName")
    val userName: String?
)
