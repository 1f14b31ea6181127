/*
 * Gson-mapped updater record that nests a HomeBannerProfile under profile, next to its id and
 * userName.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeBannerUpdater(
    @SerializedName("id") val id: String?,
    @SerializedName("profile") val profile: HomeBannerProfile?,
    @SerializedName("userName") val userName: String?
)
