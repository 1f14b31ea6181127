/*
 * Gson model of one member preference entry, with a name, a numeric code, a sequence number, a
 * value and a type.
 */
package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class MemberPreferenceResponse(

        @SerializedName("preferenceName")
        val preferenceName: String?,
        @SerializedName("preference_code")
        val preferenceCode: Int?,
        @SerializedName("sequence_number")
        val sequenceNumber: Int?,
        @SerializedName("preference_value")
        val preferenceValue: String?,
        @SerializedName("type")
        val type: String?

) : ModelResponse()
