package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

/**
 * Response of the luggage list. The code and the data may each be null.
 */
data class LuggageItem(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val `data`: LuggageData?
)
