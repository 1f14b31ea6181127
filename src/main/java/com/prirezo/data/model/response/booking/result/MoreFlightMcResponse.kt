/*
 * Gson parse target holding a nullable offers list, which is null when the JSON key is absent.
 */
package com.prirezo.data.model.response.booking.result

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class MoreFlightMcResponse(
    @SerializedName("offers")
    val offers: List<OfferResponse>?
): ModelResponse()
