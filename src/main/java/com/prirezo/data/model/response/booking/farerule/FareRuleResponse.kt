/*
 * Gson model for one fare rule: a list of services, an optional marketing note, a fare type and a
 * fare type name. Every field is nullable, so a missing key leaves it null.
 */
package com.prirezo.data.model.response.booking.farerule

import com.prirezo.data.model.response.ModelResponse

import com.google.gson.annotations.SerializedName

data class FareRuleResponse(
    @SerializedName("service")
    val service: List<ServiceResponse>?,

    @SerializedName("marketing_note")
    val marketingNote: MarketingNoteResponse?,

    @SerializedName("fare_type")
    val fareType: String?,

    @SerializedName("fare_type_name")
    val fareTypeName: String?,

):ModelResponse()
