/*
 * Both window bounds stay as raw, unparsed strings, so callers must read any date format
 * themselves; an absent key gives null.
 */
package com.prirezo.data.model.response.seatmap.add_seat.check_in

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

@Keep
data class EligibilityWindowResponse(
    @SerializedName("openingDateAndTime")
    val openingDateAndTime: String? = null,
    @SerializedName("closingDateAndTime")
    val closingDateAndTime: String? = null
) : ModelResponse()
