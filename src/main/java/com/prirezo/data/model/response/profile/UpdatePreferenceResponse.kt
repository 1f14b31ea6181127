package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ModelResponse

import com.google.gson.annotations.SerializedName as FieldName

/**
 * bonusPoint is an Int and membershipNumber a String, and both default to null.
 */
data class UpdatePreferenceResponse(
        @FieldName("membership_number") val membershipNumber: String? = null,
        @FieldName("bonus_point") val bonusPoint: Int? = null
) : ModelResponse()
