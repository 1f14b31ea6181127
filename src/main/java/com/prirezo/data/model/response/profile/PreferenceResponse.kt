/*
 * Holds one preference entry as Gson reads it from JSON, each @SerializedName key filling a
 * nullable String property; PreferenceResponseMapper turns it into the domain Preference.
 */
package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Numeric-looking fields such as displayOrder and sequenceId stay strings, and nothing here parses
 * them.
 */
data class PreferenceResponse(
    @SerializedName("group_name") val groupName: String?,
    @SerializedName("preference_name") val preferenceName: String?,
    @SerializedName("preference_code") val preferenceCode: String?,
    @SerializedName("display_order") val displayOrder: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("sequence_id") val sequenceId: String?,
    @SerializedName("preference_value") val preferenceValue: String?,
    @SerializedName("option_name") val optionName: String?
) : ModelResponse()
