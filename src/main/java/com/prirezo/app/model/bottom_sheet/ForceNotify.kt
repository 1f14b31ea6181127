/*
 * Wraps a notification response as a code, a message and one ForceNotifyData record.
 */
package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

data class ForceNotify(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val data: ForceNotifyData?,
    @SerializedName("message")
    val message: String?
)
