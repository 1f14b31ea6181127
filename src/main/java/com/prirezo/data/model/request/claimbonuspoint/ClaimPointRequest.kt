package com.prirezo.data.model.request.claimbonuspoint

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * Plain class, not a data class, so equality is by identity. Every field is nullable and no field
 * is checked.
 */
class ClaimPointRequest(
        @field:b_2("departure_date") val departureDate: String?,
        @field:b_2("airline_code") val airlineCode: String?,
        @field:b_2("flight_number") val flightNumber: String?,
        @field:b_2("departure_airport_code") val originCode: String?,
        @field:b_2("arrival_airport_code")val destinationCode: String?,
        @field:b_2("pnr_code") val pnrCode: String?,
        @field:b_2("ticket_number") val ticketNumber: String?): ModelRequest()
