/*
 * Gson maps a banner creator's id, user name and nested profile object, any of which may be null.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeBannerCreator(
    @SerializedName("id")
    val id: String?,
    @SerializedName("profile")
    val profile: HomeBannerProfile?,
    @SerializedName("userName")
    val userName: String?
)
