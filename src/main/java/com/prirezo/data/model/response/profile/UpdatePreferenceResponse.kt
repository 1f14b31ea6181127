/*
 * Holds the membership number and bonus points from a preference update; either stays null when
 * its key is absent.
 */
package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ModelResponse

import com.google.gson.annotations.SerializedName

data class UpdatePreferenceResponse(
        @SerializedName("membership_number") val membershipNumber: String? = null,
        @SerializedName("bonus_point") val bonusPoint: Int? = null
) : ModelResponse()
