package com.prirezo.app.model.bottom_sheet

import jq.b_2

/**
 * profile may be null, so reach avatar or fullName through a safe call.
 */
data class NotifyUpdater(
    @field:b_2("id")
    val id: String?,
    @field:b_2("profile")
    val profile: NotifyProfileX?,
    @field:b_2("userName")
    val userName: String?,
    @field:b_2("userType")
    val userType: String?
)
