/*
 * Gson model holding an ffp number, pax key and status read from their JSON keys, with no
 * defaults.
 */
package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class FfpDetailResponse(
    @SerializedName("ffp_number")
    val ffpNumber: String?,
    @SerializedName("pax_key")
    val paxKey: String?,
    @SerializedName("status")
    val status: String?
) : ModelResponse()
