package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

/**
 * Only campId is non-null; isRead has no SerializedName key, defaults to false and stays mutable.
 */
data class NoticeDataX(
    @SerializedName("camp_id")
    val campId: String,
    @SerializedName("camp_type")
    val campType: String?,
    @SerializedName("created_at")
    val createAt: String?,
    @SerializedName("deep_links")
    val deepLinks: NoticeDeepLink?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("variant_id")
    val variantId: String?,
    var isRead: Boolean? = false
)
