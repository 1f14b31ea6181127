package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

/**
 * Response of the promotion list. The code and the data may each be null.
 */
data class PromotionItem(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val `data`: PromotionData?
)
