/*
 * Pairs a flight id with an element id from the JSON keys flight_id and element_id; both are
 * nullable.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class ElementInfoResponse(
    @SerializedName("flight_id")
    val flightId: String?,
    @SerializedName("element_id")
    val elementId: String?
) : ModelResponse()
