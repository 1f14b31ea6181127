package com.prirezo.data.model.response.booking.result

import com.prirezo.data.model.response.ModelResponse

import jq.b_2

/**
 * soldOutOdCount is declared under the sold_out_of_focus_index key, so keep that key if the
 * property is renamed.
 */
data class SearchFlightRootResponse(
    @b_2("trip_type")
    val tripType: String?,
    @b_2("show_full_fare")
    val showFullFare: Boolean?,
    @b_2("origin_destination_info")
    val originDestinationInfo: List<OriginDestinationInfoResponse>?,
    @b_2("sold_out_of_focus_index")
    val soldOutOdCount: Int?,
    @b_2("error_type")
    val errorType: ErrorTypeResponse?,
    @b_2("booking_session_id")
    val bookingSessionId: String?,
    @b_2("decimal_place")
    val decimalPlace: Int?
): ModelResponse()
