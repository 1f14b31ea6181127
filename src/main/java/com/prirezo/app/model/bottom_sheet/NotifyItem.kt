/*
 * Gson maps a JSON object carrying a numeric code, a message and a NotifyData payload onto this
 * class.
 */
package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

data class NotifyItem(
    @field:SerializedName("code")
    val code: Int?,
    @field:SerializedName("data")
    val `data`: NotifyData?,
    @field:SerializedName("message")
    val message: String?
)
