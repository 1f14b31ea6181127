/*
 * Gson fills this response wrapper from JSON, and its data list holds ListLimitItemData entries;
 * every field may be null.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

data class ListLimitItem(
    @field:SerializedName("code")
    val code: Int?,
    @field:SerializedName("data")
    val data: List<ListLimitItemData>?,
    @field:SerializedName("message")
    val message: String?,
    @field:SerializedName("tokenExpired")
    val tokenExpired: Boolean?
)
