/*
 * Gson model for the top level of a fare-rules reply: the list of rules, an appendix, origin,
 * destination, itinerary type and language, all nullable.
 */
package com.prirezo.data.model.response.booking.farerule

import com.prirezo.data.model.response.ModelResponse

import com.google.gson.annotations.SerializedName

/**
 * The annotation ties typeItitnerary to the JSON key "type_ititnerary", so changing that string
 * changes which JSON field is read.
 */
data class FareRuleRootResponse(
    @SerializedName("fare_rules")
    val fareRules: List<FareRuleResponse>?,

    @SerializedName("appendix")
    val appendix: AppendixResponse?,

    @SerializedName("origin")
    val origin: String?,

    @SerializedName("destination")
    val destination: String?,

    @SerializedName("type_ititnerary")
    val typeItitnerary: String?,

    @SerializedName("language")
    val language: String?
):ModelResponse()
