package com.prirezo.data.model.response.booking.result

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Both fields are nullable, so a missing code or value stays null.
 */
data class ErrorTypeResponse(
    @b_2("error_code")
    val errorCode: String?,

    @b_2("error_value")
    val errorValue: String?
): ModelResponse()
