/*
 * Seat item read from JSON with flight id, selections, status code and prices;
 * SeatItemResponseMapper copies only id, flight id and selections into SeatItem, dropping status
 * and prices.
 */
package com.prirezo.data.model.response.seatmap.add_seat.normal_booking

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

@Keep
data class SeatItemResponse (
    @SerializedName("id") val id: String? = null,
    @SerializedName("flight_id") val flightId: String? = null,
    @SerializedName("seat_selections") val seatSelections: List<SeatSelectionResponse>? = null,
    @SerializedName("status_code") val statusCode: String? = null,
    @SerializedName("prices") val prices: PricesResponse? = null
) : ModelResponse()
