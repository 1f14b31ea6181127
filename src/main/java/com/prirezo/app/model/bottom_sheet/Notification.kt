package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

/**
 * The notification itself (title, content, picture and kind) that a user's or device's
 * notify-history entry points at; every field may be null.
 */
data class Notification(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("type") val type: String?
)
