/*
 * Holds one nominee's record as Gson reads it from a JSON object. Each snake_case key is bound to
 * a nullable property, and that property stays null when the key is absent or the value is null.
 */
package com.prirezo.data.model.response.myfamily

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class NomineeDetailResponse(
    @field:SerializedName("nominee_reference_number") val nomineeReferenceNumber: Int? = null,
    @field:SerializedName("customer_number") val customerNumber: Int? = null,
    @field:SerializedName("member_type") val memberType: String? = null,
    @field:SerializedName("member_number") val memberNumber: String? = null,
    @field:SerializedName("bonus_point") val bonusPoint: Int? = null,
    @field:SerializedName("qualifying_point") val qualifyingPoint: Int? = null,
    @field:SerializedName("tier") val tier: String? = null,
    @field:SerializedName("relationship") val relationship: String? = null,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("given_name") val givenName: String? = null,
    @field:SerializedName("family_name") val familyName: String? = null,
    @field:SerializedName("display_name") val displayName: String? = null,
    @field:SerializedName("nominee_status") val nomineeStatus: String? = null,
    @field:SerializedName("avatar_url") val avatarUrl: String? = null
) : ModelResponse()
