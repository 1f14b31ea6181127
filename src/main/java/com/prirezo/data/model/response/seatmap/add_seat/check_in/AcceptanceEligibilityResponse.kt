/*
 * Gson maps an acceptance eligibility reply onto nullable fields: a status string, an optional
 * opening and closing window, and a list of reason strings.
 */
package com.prirezo.data.model.response.seatmap.add_seat.check_in

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

@Keep
data class AcceptanceEligibilityResponse(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("eligibilityWindow")
    val eligibilityWindow: EligibilityWindowResponse? = null,
    @SerializedName("reasons")
    val reasons: List<String>? = null
) : ModelResponse()
