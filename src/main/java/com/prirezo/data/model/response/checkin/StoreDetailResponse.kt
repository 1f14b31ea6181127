/*
 * Gson model of one store detail entry with document, phone_number and personal_details objects; a
 * JSON object that is absent leaves its field null.
 */
package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class StoreDetailResponse(
        @SerializedName("document")
        val document: DocumentResponse?,
        @SerializedName("phone_number")
        val phoneNumber: PhoneNumberResponse?,
        @SerializedName("personal_details")
        val personalDetail: PersonalDetailResponse?
) : ModelResponse()
