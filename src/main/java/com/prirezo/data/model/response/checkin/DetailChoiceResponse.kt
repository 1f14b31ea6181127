/*
 * Holds one detail choice parsed by Gson, each property bound to the JSON key in its annotation.
 */
package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent keys keep these values, while an explicit JSON null
 * still gives null.
 */
data class DetailChoiceResponse(
    @SerializedName("regulatory_type")
    val regulatoryType: String? = null,
    @SerializedName("details_type")
    val detailsType: String? = null,
    @SerializedName("required_details_fields")
    val requiredDetailFields: List<String>? = emptyList(),
    @SerializedName("can_be_declined")
    val canBeDeclined: Boolean? = false

) : ModelResponse()
