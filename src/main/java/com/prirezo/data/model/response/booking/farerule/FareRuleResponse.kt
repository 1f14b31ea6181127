package com.prirezo.data.model.response.booking.farerule

import com.prirezo.data.model.response.ModelResponse

import jq.b_2

/**
 * Every field is nullable with no default, so callers must pass each one.
 */
data class FareRuleResponse(
    @b_2("service")
    val service: List<ServiceResponse>?,

    @b_2("marketing_note")
    val marketingNote: MarketingNoteResponse?,

    @b_2("fare_type")
    val fareType: String?,

    @b_2("fare_type_name")
    val fareTypeName: String?,

):ModelResponse()
