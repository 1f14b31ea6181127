/*
 * Wraps the FAQ list response as a code, a message and the paged data.
 */
package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

data class FaqListItem(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val data: FaqListData?,
    @SerializedName("message")
    val message: String?
)
