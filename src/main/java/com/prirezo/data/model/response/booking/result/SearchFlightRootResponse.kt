/*
 * Holds the top level of a flight search response as Gson parses it, wrapping the list of legs
 * with trip-wide flags, an error type and a booking session id.
 */
package com.prirezo.data.model.response.booking.result

import com.prirezo.data.model.response.ModelResponse

import com.google.gson.annotations.SerializedName

/**
 * The property soldOutOdCount is read from the JSON key "sold_out_of_focus_index".
 */
data class SearchFlightRootResponse(
    @SerializedName("trip_type")
    val tripType: String?,
    @SerializedName("show_full_fare")
    val showFullFare: Boolean?,
    @SerializedName("origin_destination_info")
    val originDestinationInfo: List<OriginDestinationInfoResponse>?,
    @SerializedName("sold_out_of_focus_index")
    val soldOutOdCount: Int?,
    @SerializedName("error_type")
    val errorType: ErrorTypeResponse?,
    @SerializedName("booking_session_id")
    val bookingSessionId: String?,
    @SerializedName("decimal_place")
    val decimalPlace: Int?
): ModelResponse()
