/*
 * Carries one missing-details entry deserialized by Gson from snake_case keys; a key sent as
 * explicit null still leaves its field null, including isOptional.
 */
package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class MissingDetailsResponse(
    @SerializedName("details_category")
    val detailsCategory: String? = null,
    @SerializedName("details_choices")
    val detailsChoices: List<DetailChoiceResponse>? = null,
    @SerializedName("is_optional")
    val isOptional: Boolean? = false
) : ModelResponse()
