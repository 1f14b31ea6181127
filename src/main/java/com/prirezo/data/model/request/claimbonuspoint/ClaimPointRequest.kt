/*
 * Defines the JSON body for a bonus-point flight claim; Gson writes each property under the
 * snake_case key in its annotation, so Kotlin names such as originCode differ from the key names
 * they are sent under.
 */
package com.prirezo.data.model.request.claimbonuspoint

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

class ClaimPointRequest(
        @field:SerializedName("departure_date") val departureDate: String?,
        @field:SerializedName("airline_code") val airlineCode: String?,
        @field:SerializedName("flight_number") val flightNumber: String?,
        @field:SerializedName("departure_airport_code") val originCode: String?,
        @field:SerializedName("arrival_airport_code")val destinationCode: String?,
        @field:SerializedName("pnr_code") val pnrCode: String?,
        @field:SerializedName("ticket_number") val ticketNumber: String?): ModelRequest()
