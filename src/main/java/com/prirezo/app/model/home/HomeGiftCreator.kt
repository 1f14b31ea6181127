/*
 * Gson-mapped creator of a gift, with a nested profile; missing JSON keys stay null.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeGiftCreator(
    @SerializedName("id")
    val id: String?,
    @SerializedName("profile")
    val profile: HomeGiftProfile?,
    @SerializedName("userName")
    val userName: String?
)
