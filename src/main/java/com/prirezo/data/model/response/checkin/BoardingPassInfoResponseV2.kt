/*
 * Describes one boarding pass as it arrives in JSON, with Gson binding each snake_case key to a
 * Kotlin property through its SerializedName annotation. The object carries the passenger's
 * identity, flight and seat details, the departure and arrival legs with their times, zones and
 * terminals, and the barcode. BoardingPassInfoResponseV2Mapper turns it into the domain
 * BoardingPassInfoV2, and BoardingPassResponseV2 holds a list of these.
 */
package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String, so a key that is absent or null in the JSON leaves that
 * property null instead of failing. Dates, times and codes stay as unparsed text for callers to
 * interpret.
 */
data class BoardingPassInfoResponseV2 (
    @SerializedName("pnr_code") val pnrCode: String?,
    @SerializedName("e_ticket_number") val eTicketNumber: String?,
    @SerializedName("seat_number") val seatNumber: String?,
    @SerializedName("barcode") val barCode: String?,
    @SerializedName("journey_element") val journeyElement: String?,
    @SerializedName("flight_number") val flightNumber: String?,
    @SerializedName("flt_suffix") val fltSuffix: String?,
    @SerializedName("flight_date") val flightDate: String?,
    @SerializedName("departure_location_code") val departureLocationCode: String?,
    @SerializedName("departure_location_name") val departureLocationName: String?,
    @SerializedName("departure_city_name") val departureCityName: String?,
    @SerializedName("departure_date_time") val departureDateTime: String?,
    @SerializedName("departure_time_zone") val departureTimeZone: String?,
    @SerializedName("departure_terminal") val departureTerminal: String?,
    @SerializedName("arrival_location_code") val arrivalLocationCode: String?,
    @SerializedName("arrival_location_name") val arrivalLocationName: String?,
    @SerializedName("arrival_city_name") val arrivalCityName: String?,
    @SerializedName("arrival_date_time") val arrivalDateTime: String?,
    @SerializedName("arrival_time_zone") val arrivalTimeZone: String?,
    @SerializedName("arrival_terminal") val arrivalTerminal: String?,
    @SerializedName("journey_time") val journeyTime: String?,
    @SerializedName("cabin_class") val cabinClass: String?,
    @SerializedName("passenger_id") val passengerId: String?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("type_code") val typeCode: String?,
    @SerializedName("boarding_time") val boardingTime: String?,

): ModelResponse()
