/*
 * Request body for updating a member's address, phone numbers and email address, which Gson sends
 * with snake_case keys. The class has no mapper here, so callers construct it directly.
 */
package com.prirezo.data.model.request.profile

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a caller can use named arguments and set only the fields it
 * has.
 */
data class MemberContactInfoRequest(
    @SerializedName("address_line1") val addressLine1: String? = null,
    @SerializedName("address_line2") val addressLine2: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("zip_code") val zipCode: String? = null,
    @SerializedName("home_phone_country_code") val homePhoneCountryCode: String? = null,
    @SerializedName("cell_phone_country_code") val cellPhoneCountryCode: String? = null,
    @SerializedName("business_phone_country_code") val businessPhoneCountryCode: String? = null,
    @SerializedName("home_phone") val homePhone: String? = null,
    @SerializedName("cell_phone") val cellPhone: String? = null,
    @SerializedName("business_phone") val businessPhone: String? = null,
    @SerializedName("email_address") val emailAddress: String? = null
): ModelRequest()
