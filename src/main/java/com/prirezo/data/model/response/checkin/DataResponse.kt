package com.prirezo.data.model.response.checkin

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class DataResponse(
    @JsonKey("is_accepted") val isAccepted: Boolean? = null,
    @JsonKey("is_partial") val isPartial: Boolean? = null,
    @JsonKey("checked_in_journey_elements") val checkedInJourneyElements: List<JourneyElementResponse>? = null,
    @JsonKey("not_checked_in_journey_elements") val notCheckedInJourneyElements: List<JourneyElementResponse>? = null,
    @JsonKey("is_eligible_for_voluntary_denied_boarding") val isEligibleForVoluntaryDeniedBoarding: Boolean? = null,
    @JsonKey("is_voluntary_denied_boarding") val isVoluntaryDeniedBoarding: Boolean? = null,
) : ModelResponse()
