/*
 * Models a member's nominee response: top-level member fields plus a nominee_details array that
 * Gson fills with NomineeDetailResponse objects.
 */
package com.prirezo.data.model.response.myfamily

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * When the nominee_details key is missing, nomineeDetailResponses is null rather than an empty
 * list.
 */
data class NomineeResponse(
    @field:SerializedName("member_number") val memberNumber: String? = null,
    @field:SerializedName("member_type") val memberType: String? = null,
    @field:SerializedName("preferred_language") val preferredLanguage: String? = null,
    @field:SerializedName("nominee_details") val nomineeDetailResponses: List<NomineeDetailResponse>? = null
) : ModelResponse()
