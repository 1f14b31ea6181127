/*
 * Request body with birth date and place, gender, nationality code and a nested NameRequest.
 */
package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so every argument must be passed, even when it is null.
 */
data class PersonalDetailRequest (
    @SerializedName("birth_date")
    val birthDate:String?,
    @SerializedName("birth_place")
    val birthPlace:String?,
    @SerializedName("gender")
    val gender:String?,
    @SerializedName("nationality_code")
    val nationalityCode:String?,
    @SerializedName("name")
    val name:NameRequest?
): ModelRequest()
