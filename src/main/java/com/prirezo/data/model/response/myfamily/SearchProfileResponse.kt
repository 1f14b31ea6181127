/*
 * Holds a profile found by a member search, as Gson reads it. It carries the membership number,
 * names, date of birth and point balances, all nullable.
 */
package com.prirezo.data.model.response.myfamily

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * dateOfBirth stays the raw JSON string, and no parsing or format check happens here.
 */
data class SearchProfileResponse(
    @field:SerializedName("membership_number") val membershipNumber: String? = null,
    @field:SerializedName("given_name") val givenName: String? = null,
    @field:SerializedName("family_name") val familyName: String? = null,
    @field:SerializedName("date_of_birth") val dateOfBirth: String? = null,
    @field:SerializedName("bonus_points") val bonusPoints: Int? = null,
    @field:SerializedName("qualifying_points") val qualifyingPoints: Int? = null
) : ModelResponse()
