/*
 * Holds one nullable status string read by Gson; a reply without the status key leaves it null.
 */
package com.prirezo.data.model.response.seatmap.add_seat.check_in

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

@Keep
data class BoardingPassEligibilityResponse(
    @SerializedName("status")
    val status: String? = null
) : ModelResponse()
