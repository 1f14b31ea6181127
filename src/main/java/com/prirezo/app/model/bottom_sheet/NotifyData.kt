package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

/**
 * One page of notify-history entries with the paging numbers and the count of unread entries;
 * every field may be null.
 */
data class NotifyData(
    @field:SerializedName("data")
    val `data`: List<ForceNotifyData>?,
    @field:SerializedName("page")
    val page: Int?,
    @field:SerializedName("limit")
    val limit: Int?,
    @field:SerializedName("total")
    val total: Int?,
    @field:SerializedName("totalUnread")
    val totalUnread: Int?
)
