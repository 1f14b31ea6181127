/*
 * Holds a profile search reply: Gson reads the membership_number, email and full_name keys into
 * camelCase fields, and each stays null if its key is absent.
 */
package com.prirezo.data.model.response.transferpoint

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class SearchProfileResponse(
    @SerializedName("membership_number")
    val membershipNumber: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("full_name")
    val fullName: String? = null,
) : ModelResponse()
