/*
 * Carries one seat characteristic code from JSON; the code stays null if the key is missing.
 */
package com.prirezo.data.model.response.seatmap.add_seat.normal_booking

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

@Keep
data class SeatCharacteristicResponse(
    @SerializedName("code") val code: String? = null
) : ModelResponse()
