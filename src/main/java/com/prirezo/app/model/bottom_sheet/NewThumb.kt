package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

/**
 * Response of the static news or blog entry. The code and the data may each be null.
 */
data class NewThumb(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val `data`: NewThumbData?
)
