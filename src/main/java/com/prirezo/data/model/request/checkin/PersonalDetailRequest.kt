package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * No defaults here: every field must be passed explicitly, even as null.
 */
data class PersonalDetailRequest (
    @b_2("birth_date")
    val birthDate:String?,
    @b_2("birth_place")
    val birthPlace:String?,
    @b_2("gender")
    val gender:String?,
    @b_2("nationality_code")
    val nationalityCode:String?,
    @b_2("name")
    val name:NameRequest?
): ModelRequest()
