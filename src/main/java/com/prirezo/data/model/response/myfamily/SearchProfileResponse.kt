package com.prirezo.data.model.response.myfamily

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Keys here are plural (bonus_points, qualifying_points) and use membership_number, unlike the
 * singular keys in NomineeDetailResponse.
 */
data class SearchProfileResponse(
    @field:b_2("membership_number") val membershipNumber: String? = null,
    @field:b_2("given_name") val givenName: String? = null,
    @field:b_2("family_name") val familyName: String? = null,
    @field:b_2("date_of_birth") val dateOfBirth: String? = null,
    @field:b_2("bonus_points") val bonusPoints: Int? = null,
    @field:b_2("qualifying_points") val qualifyingPoints: Int? = null
) : ModelResponse()
