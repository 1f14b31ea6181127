/*
 * Gson model for the outer response, where a code and message wrap one ContactData page.
 */
package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

data class ContactItem(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val `data`: ContactData?,
    @SerializedName("message")
    val message: String?
)
