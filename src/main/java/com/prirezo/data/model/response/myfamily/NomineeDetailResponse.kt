package com.prirezo.data.model.response.myfamily

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Every field is nullable and defaults to null, so an instance can be built from any subset of
 * values. Callers must handle null for each one, including the numeric reference, customer number
 * and points.
 */
data class NomineeDetailResponse(
    @field:b_2("nominee_reference_number") val nomineeReferenceNumber: Int? = null,
    @field:b_2("customer_number") val customerNumber: Int? = null,
    @field:b_2("member_type") val memberType: String? = null,
    @field:b_2("member_number") val memberNumber: String? = null,
    @field:b_2("bonus_point") val bonusPoint: Int? = null,
    @field:b_2("qualifying_point") val qualifyingPoint: Int? = null,
    @field:b_2("tier") val tier: String? = null,
    @field:b_2("relationship") val relationship: String? = null,
    @field:b_2("title") val title: String? = null,
    @field:b_2("given_name") val givenName: String? = null,
    @field:b_2("family_name") val familyName: String? = null,
    @field:b_2("display_name") val displayName: String? = null,
    @field:b_2("nominee_status") val nomineeStatus: String? = null,
    @field:b_2("avatar_url") val avatarUrl: String? = null
) : ModelResponse()
