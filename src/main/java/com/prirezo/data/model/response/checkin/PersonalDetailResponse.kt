/*
 * Personal details as Gson reads them from snake_case keys; the name object is parsed as a nested
 * NameResponse, and any missing key leaves its field null.
 */
package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class PersonalDetailResponse(
    @SerializedName("birth_date")
    val birthDate: String?,
    @SerializedName("birth_place")
    val birthPlace: String?,
    @SerializedName("name")
    val name: NameResponse?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("nationality_code")
    val nationalityCode: String?
) : ModelResponse()
