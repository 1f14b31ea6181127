/*
 * Gson fills one seat entry per instance: cabin, seat number, characteristic codes, availability
 * status, an exit flag, a journey element id and a nested previous seat.
 */
package com.prirezo.data.model.response.seatmap.add_seat.check_in

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing JSON key keeps null, or false for the exit flag.
 */
@Keep
data class DataResponse(
    @SerializedName("cabin")
    val cabin: String? = null,
    @SerializedName("seatNumber")
    val seatNumber: String? = null,
    @SerializedName("seatCharacteristicsCodes")
    val seatCharacteristicsCodes: List<String>? = null,
    @SerializedName("seatAvailabilityStatus")
    val seatAvailabilityStatus: String? = null,
    @SerializedName("isExitSuitabilityRequired")
    val isExitSuitabilityRequired: Boolean = false,
    @SerializedName("journeyElementId")
    val journeyElementId: String? = null,
    @SerializedName("previousSeat")
    val previousSeat: PreviousSeatResponse? = null
) : ModelResponse()
