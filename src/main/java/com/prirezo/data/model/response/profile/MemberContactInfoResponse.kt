/*
 * Gson model of a member's address, email and three phone numbers, where each phone has its own
 * country code field and every field is an optional string.
 */
package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to null, so a key missing from the JSON leaves that field null instead of
 * failing.
 */
data class MemberContactInfoResponse(

    @SerializedName("address")
    val address: String? = null,
    @SerializedName("ward")
    val ward: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("zip_code")
    val zipCode: String? = null,
    @SerializedName("email_address")
    val emailAddress: String? = null,
    @SerializedName("home_phone_country_code")
    val homePhoneCountryCode: String? = null,
    @SerializedName("cell_phone_country_code")
    val cellPhoneCountryCode: String? = null,
    @SerializedName("business_phone_country_code")
    val businessPhoneCountryCode: String? = null,
    @SerializedName("home_phone")
    val homePhone: String? = null,
    @SerializedName("cell_phone")
    val cellPhone: String? = null,
    @SerializedName("business_phone")
    val businessPhone: String? = null

) : ModelResponse()
