package com.prirezo.data.model.response.booking.farerule

import com.prirezo.data.model.response.ModelResponse

import jq.b_2

/**
 * Holds the rule list, a single appendix, and plain route and language strings.
 */
data class FareRuleRootResponse(
    @b_2("fare_rules")
    val fareRules: List<FareRuleResponse>?,

    @b_2("appendix")
    val appendix: AppendixResponse?,

    @b_2("origin")
    val origin: String?,

    @b_2("destination")
    val destination: String?,

    @b_2("type_ititnerary")
    val typeItitnerary: String?,

    @b_2("language")
    val language: String?
):ModelResponse()
