package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Kotlin defaults give null, an empty list and false for omitted arguments, but every field is
 * nullable, so null still reaches callers.
 */
data class DetailChoiceResponse(
    @b_2("regulatory_type")
    val regulatoryType: String? = null,
    @b_2("details_type")
    val detailsType: String? = null,
    @b_2("required_details_fields")
    val requiredDetailFields: List<String>? = emptyList(),
    @b_2("can_be_declined")
    val canBeDeclined: Boolean? = false

) : ModelResponse()
