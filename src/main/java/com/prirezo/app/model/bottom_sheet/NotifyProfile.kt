/*
 * Carries a user's avatar, full name, gender and phone as Gson reads them, and any missing key
 * yields null.
 */
package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

data class NotifyProfile(
    @field:SerializedName("avatar")
    val avatar: String?,
    @field:SerializedName("fullName")
    val fullName: String?,
    @field:SerializedName("gender")
    val gender: String?,
    @field:SerializedName("phone")
    val phone: String?
)
