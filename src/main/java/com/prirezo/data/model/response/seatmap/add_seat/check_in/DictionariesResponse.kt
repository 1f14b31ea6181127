/*
 * Gson reads the journeyElements object into a map from each JSON key to a JourneyResponse, kept
 * in the order the keys arrive.
 */
package com.prirezo.data.model.response.seatmap.add_seat.check_in

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.annotations.SerializedName

@Keep
data class DictionariesResponse(
    @SerializedName("journeyElements")
    val journeyElements: LinkedTreeMap<String, JourneyResponse>? = null
) : ModelResponse()
