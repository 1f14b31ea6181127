/*
 * Gson model of a check-in outcome: acceptance, partial check-in, the checked-in and
 * not-checked-in journey elements, and voluntary denied boarding flags.
 */
package com.prirezo.data.model.response.checkin

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

@Keep
data class DataResponse(
    @SerializedName("is_accepted") val isAccepted: Boolean? = null,
    @SerializedName("is_partial") val isPartial: Boolean? = null,
    @SerializedName("checked_in_journey_elements") val checkedInJourneyElements: List<JourneyElementResponse>? = null,
    @SerializedName("not_checked_in_journey_elements") val notCheckedInJourneyElements: List<JourneyElementResponse>? = null,
    @SerializedName("is_eligible_for_voluntary_denied_boarding") val isEligibleForVoluntaryDeniedBoarding: Boolean? = null,
    @SerializedName("is_voluntary_denied_boarding") val isVoluntaryDeniedBoarding: Boolean? = null,
) : ModelResponse()
