/*
 * Models the two reply shapes of an add-seats request as a sealed hierarchy that
 * AddSeatsResponseMapper switches on: a normal-booking reply and a check-in reply. Both have
 * nullable, null-defaulted fields.
 */
package com.prirezo.data.model.response.seatmap.add_seat

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.prirezo.data.model.response.ancillary.add_service.ErrorResponse
import com.prirezo.data.model.response.seatmap.add_seat.check_in.DataResponse
import com.prirezo.data.model.response.seatmap.add_seat.check_in.DictionariesResponse
import com.prirezo.data.model.response.seatmap.add_seat.normal_booking.SeatItemResponse
import com.google.gson.annotations.SerializedName

@Keep
sealed class AddSeatsResponse : ModelResponse() {

    /**
     * Normal-booking reply holding error entries plus seat items.
     */
    data class NormalBooking(
            @SerializedName("errors")
            val errors: List<ErrorResponse>? = null,

            @SerializedName("seat_items")
            val seatItems: List<SeatItemResponse>? = null
    ) : AddSeatsResponse()

    /**
     * Check-in reply holding data entries and a dictionaries object.
     */
    data class CheckIn(
            @SerializedName("data")
            val data: List<DataResponse>? = null,

            @SerializedName("dictionaries")
            val dictionaries: DictionariesResponse? = null
    ) : AddSeatsResponse()

}
