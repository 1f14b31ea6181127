/*
 * Maps one journey entry of a check-in seat response, tying a traveler, flight and order to a
 * cabin, seat and several eligibility and status values read from JSON by Gson.
 */
package com.prirezo.data.model.response.seatmap.add_seat.check_in

import androidx.annotation.Keep

import com.prirezo.data.model.response.ModelResponse

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null except seat, so a missing seat key leaves an empty SeatResponse;
 * because every parameter has a default, Kotlin also generates the no-arg constructor Gson calls.
 */
@Keep
data class JourneyResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("travelerId")
    val travelerId: String? = null,
    @SerializedName("flightId")
    val flightId: String? = null,
    @SerializedName("orderId")
    val orderId: String? = null,
    @SerializedName("cabin")
    val cabin: String? = null,
    @SerializedName("seat")
    val seat: SeatResponse = SeatResponse(),
    @SerializedName("acceptanceEligibility")
    val acceptanceEligibility: AcceptanceEligibilityResponse? = null,
    @SerializedName("checkInStatus")
    val checkInStatus: String? = null,
    @SerializedName("boardingPassEligibility")
    val boardingPassEligibility: BoardingPassEligibilityResponse? = null,
    @SerializedName("seatmapEligibility")
    val seatmapEligibility: SeatmapEligibilityResponse? = null,
    @SerializedName("boardingPassPrintStatus")
    val boardingPassPrintStatus: String? = null,
    @SerializedName("boardingStatus")
    val boardingStatus: String? = null,
) : ModelResponse()
