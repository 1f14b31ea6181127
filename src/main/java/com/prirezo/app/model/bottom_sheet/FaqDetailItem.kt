/*
 * Outer wrapper of the FAQ detail response, holding a numeric code and message alongside the
 * FaqDetailData page.
 */
package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

data class FaqDetailItem(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val data: FaqDetailData?,
    @SerializedName("message")
    val message: String?
)
