package com.prirezo.app.model.bottom_sheet

import jq.b_2

/**
 * Same fields as NotifyProfile but a distinct type; NotifyUpdater holds this one.
 */
data class NotifyProfileX(
    @field:b_2("avatar")
    val avatar: String?,
    @field:b_2("fullName")
    val fullName: String?,
    @field:b_2("gender")
    val gender: String?,
    @field:b_2("phone")
    val phone: String?
)
