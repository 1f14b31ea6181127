/*
 * Gson-mapped updater record holding an id, NotifyProfileX profile and userName, each of which may
 * be null.
 */
package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

data class NewsItemUpdater(
    @SerializedName("id")
    val id: String?,
    @SerializedName("profile")
    val profile: NotifyProfileX?,
    @SerializedName("userName")
    val userName: String?
)
