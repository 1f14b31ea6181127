/*
 * Carries one member preference for the JSON body under snake_case keys set through Gson; every
 * field is nullable and defaults to null.
 */
package com.prirezo.data.model.request.profile

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class MemberPreferenceRequest(
        @SerializedName("preference_code") val preferenceCode: Int? = null,
        @SerializedName("sequence_number") val sequenceNumber: Int? = null,
        @SerializedName("preference_value") val preferenceValue: String? = null
) : ModelRequest()
