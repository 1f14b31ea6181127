/*
 * Describes the user behind an update through an id, a user name, a user type and a nested
 * NotifyProfileX, all filled by Gson.
 */
package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

data class NotifyUpdater(
    @field:SerializedName("id")
    val id: String?,
    @field:SerializedName("profile")
    val profile: NotifyProfileX?,
    @field:SerializedName("userName")
    val userName: String?,
    @field:SerializedName("userType")
    val userType: String?
)
