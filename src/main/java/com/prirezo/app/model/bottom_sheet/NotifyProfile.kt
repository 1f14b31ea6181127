package com.prirezo.app.model.bottom_sheet

import jq.b_2

/**
 * Same fields as NotifyProfileX, but the two types are not interchangeable.
 */
data class NotifyProfile(
    @field:b_2("avatar")
    val avatar: String?,
    @field:b_2("fullName")
    val fullName: String?,
    @field:b_2("gender")
    val gender: String?,
    @field:b_2("phone")
    val phone: String?
)
