/*
 * Carries one parsed check-in record; SerializedName binds each property to its snake_case JSON
 * key, so renaming a property keeps the wire format.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so absent keys arrive as null.
 */
data class CheckInResponse(
    @SerializedName("pax_id")
    val paxId: String?,
    @SerializedName("flight_segment_group_id")
    val flightSegmentGroupId: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("seat_info")
    val seatInfo: List<SeatInfoResponse>?,
    @SerializedName("elements")
    val elements: List<String>?,
    @SerializedName("elements_info")
    val elementsInfo: List<ElementInfoResponse>?
) : ModelResponse()
