package com.prirezo.data.model.response.seatmap.add_seat

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.prirezo.data.model.response.ancillary.add_service.ErrorResponse
import com.prirezo.data.model.response.seatmap.add_seat.check_in.DataResponse
import com.prirezo.data.model.response.seatmap.add_seat.check_in.DictionariesResponse
import com.prirezo.data.model.response.seatmap.add_seat.normal_booking.SeatItemResponse
import jq.b_2

/**
 * Sealed so each flow has its own shape: NormalBooking holds errors and seat items, CheckIn holds
 * data and dictionaries.
 */
@Keep
sealed class AddSeatsResponse : ModelResponse() {

    /**
     * Either list may be null; the mapper treats null as empty.
     */
    data class NormalBooking(
            @b_2("errors")
            val errors: List<ErrorResponse>? = null,

            @b_2("seat_items")
            val seatItems: List<SeatItemResponse>? = null
    ) : AddSeatsResponse()

    data class CheckIn(
            @b_2("data")
            val data: List<DataResponse>? = null,

            @b_2("dictionaries")
            val dictionaries: DictionariesResponse? = null
    ) : AddSeatsResponse()

}
