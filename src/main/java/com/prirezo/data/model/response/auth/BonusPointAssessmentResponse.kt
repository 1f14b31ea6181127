/*
 * Gson model for five free-text bonus point assessment answers read from snake_case JSON keys.
 * Each is a nullable String that defaults to null, so an absent key stays null.
 */
package com.prirezo.data.model.response.auth

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class BonusPointAssessmentResponse(
    @SerializedName("vacation") val vacation: String? = null,
    @SerializedName("shopping") val shopping: String? = null,
    @SerializedName("hobbies") val hobbies: String? = null,
    @SerializedName("flying_habits") val flyingHabits: String? = null,
    @SerializedName("online_presence") val onlinePresence: String? = null
) : ModelResponse()
