/*
 * Domain phone number record; every field is nullable and defaults to null when omitted.
 */
package com.prirezo.data.model.response.checkin

import app.common.BaseModel

data class PhoneNumberData (
    val countryPhoneExtension: String? = null,
    val number : String? = null,
    val countryCode : String? = null,
    val name: NameData? = null,
    val purpose : String? = null
) : BaseModel()
