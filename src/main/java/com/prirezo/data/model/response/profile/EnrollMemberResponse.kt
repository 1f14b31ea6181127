/*
 * Holds the membership number returned after enrolling a member. It is null when the response
 * leaves it out.
 */
package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class EnrollMemberResponse(
  @SerializedName("membership_number")
  val membershipNumber: String? = null
) : ModelResponse()
