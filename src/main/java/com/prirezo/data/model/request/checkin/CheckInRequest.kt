/*
 * Defines the check-in request body, whose fields Gson writes under the snake_case keys named in
 * each annotation.
 */
package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class CheckInRequest(
        @SerializedName("journey_id")
        val journeyId: String? = null,
        @SerializedName("are_security_questions_answered")
        val areSecurityQuestionsAnswered: Boolean = true
) : ModelRequest()
