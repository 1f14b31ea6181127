/*
 * Gson model for the JSON key "preferences"; if the key is missing, the list stays null.
 */
package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class ListPreferenceResponse(
    @SerializedName("preferences")
    val preferences: List<PreferenceResponse>? = null
) : ModelResponse()
