package com.prirezo.data.model.response.seatmap.add_seat.check_in

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Only isExitSuitabilityRequired is non-null. An absent value reads as false, so a missing flag
 * cannot be told apart from false.
 */
@Keep
data class DataResponse(
    @b_2("cabin")
    val cabin: String? = null,
    @b_2("seatNumber")
    val seatNumber: String? = null,
    @b_2("seatCharacteristicsCodes")
    val seatCharacteristicsCodes: List<String>? = null,
    @b_2("seatAvailabilityStatus")
    val seatAvailabilityStatus: String? = null,
    @b_2("isExitSuitabilityRequired")
    val isExitSuitabilityRequired: Boolean = false,
    @b_2("journeyElementId")
    val journeyElementId: String? = null,
    @b_2("previousSeat")
    val previousSeat: PreviousSeatResponse? = null
) : ModelResponse()
