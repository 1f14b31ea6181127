package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * membershipNumber defaults to null, so the class can be built without it.
 */
data class EnrollMemberResponse(
  @b_2("membership_number")
  val membershipNumber: String? = null
) : ModelResponse()
