/*
 * Holds the same four profile fields as NotifyProfile, and NotifyUpdater uses this type for the
 * profile it nests.
 */
package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

data class NotifyProfileX(
    @field:SerializedName("avatar")
    val avatar: String?,
    @field:SerializedName("fullName")
    val fullName: String?,
    @field:SerializedName("gender")
    val gender: String?,
    @field:SerializedName("phone")
    val phone: String?
)
