/*
 * Wraps the single nullable status string sent for seat map eligibility, null when absent.
 */
package com.prirezo.data.model.response.seatmap.add_seat.check_in

import androidx.annotation.Keep

import com.prirezo.data.model.response.ModelResponse

import com.google.gson.annotations.SerializedName

@Keep
data class SeatmapEligibilityResponse(
    @SerializedName("status")
    val status: String? = null
) : ModelResponse()
