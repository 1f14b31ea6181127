package com.prirezo.data.model.response.myfamily

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * nomineeDetailResponses may be null, and the mapper keeps a null list separate from an empty one.
 */
data class NomineeResponse(
    @field:b_2("member_number") val memberNumber: String? = null,
    @field:b_2("member_type") val memberType: String? = null,
    @field:b_2("preferred_language") val preferredLanguage: String? = null,
    @field:b_2("nominee_details") val nomineeDetailResponses: List<NomineeDetailResponse>? = null
) : ModelResponse()
