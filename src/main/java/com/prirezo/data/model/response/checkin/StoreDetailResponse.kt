package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Any section may be null. The personal details key is the plural "personal_details".
 */
data class StoreDetailResponse(
        @JsonKey("document")
        val document: DocumentResponse?,
        @JsonKey("phone_number")
        val phoneNumber: PhoneNumberResponse?,
        @JsonKey("personal_details")
        val personalDetail: PersonalDetailResponse?
) : ModelResponse()
