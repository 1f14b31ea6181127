/*
 * Carries one passenger's identity fields as Gson reads them from JSON; dob is kept as raw text,
 * and any absent key yields null.
 */
package com.prirezo.data.model.response.booking.confirm

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class PaxDetailResponse(
    @SerializedName("name_prefix") val namePrefix: String?,
    @SerializedName("dob") val dob: String?,
    @SerializedName("guest_type") val guestType: String?,
    @SerializedName("given_name") val givenName: String?,
    @SerializedName("sur_name") val surName: String?,
    @SerializedName("pax_id") val paxId: String?
) : ModelResponse()
