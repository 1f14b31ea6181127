package com.prirezo.app.model.bottom_sheet

import jq.b_2

/**
 * Only campId is non-null; isRead has no b_2 key, defaults to false and stays mutable.
 */
data class NoticeDataX(
    @b_2("camp_id")
    val campId: String,
    @b_2("camp_type")
    val campType: String?,
    @b_2("created_at")
    val createAt: String?,
    @b_2("deep_links")
    val deepLinks: NoticeDeepLink?,
    @b_2("image_url")
    val imageUrl: String?,
    @b_2("message")
    val message: String?,
    @b_2("title")
    val title: String?,
    @b_2("variant_id")
    val variantId: String?,
    var isRead: Boolean? = false
)
