package com.prirezo.data.model.response.seatmap.add_seat.normal_booking

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Every field defaults to null. SeatItemResponseMapper replaces a null id, flight id or selection
 * list with an empty value.
 */
@Keep
data class SeatItemResponse (
    @b_2("id") val id: String? = null,
    @b_2("flight_id") val flightId: String? = null,
    @b_2("seat_selections") val seatSelections: List<SeatSelectionResponse>? = null,
    @b_2("status_code") val statusCode: String? = null,
    @b_2("prices") val prices: PricesResponse? = null
) : ModelResponse()
