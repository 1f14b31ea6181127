package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * areSecurityQuestionsAnswered defaults to true, so callers that omit it send true.
 */
data class CheckInRequest(
        @b_2("journey_id")
        val journeyId: String? = null,
        @b_2("are_security_questions_answered")
        val areSecurityQuestionsAnswered: Boolean = true
) : ModelRequest()
