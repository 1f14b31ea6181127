/*
 * Names an updater by id and userName, with the nested profile read as HomeGiftProfileX; missing
 * keys stay null.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeGiftUpdater(
    @SerializedName("id")
    val id: String?,
    @SerializedName("profile")
    val profile: HomeGiftProfileX?,
    @SerializedName("userName")
    val userName: String?
)
