/*
 * Holds one passenger's loyalty membership as parsed by Gson, tied to a segment and airline. Every
 * field may be null.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class LoyaltyInfoResponse(
    @SerializedName("segment_id") val segmentId: String?,
    @SerializedName("airline_code") val airlineCode: String?,
    @SerializedName("loyalty_number") val loyaltyNumber: String?
) : ModelResponse()
