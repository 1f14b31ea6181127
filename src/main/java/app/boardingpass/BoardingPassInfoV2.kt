/*
 * Holds one boarding pass as flat, nullable strings covering the booking and ticket references,
 * seat, bar code, flight, cabin, passenger identity and boarding time. Departure and arrival each
 * carry their own airport, city, date-time, time zone and terminal. Dates and times stay as text,
 * so any parsing or time-zone arithmetic happens outside this class. Every field defaults to null,
 * so partial data still builds an instance.
 */
package app.boardingpass

import app.common.BaseModel

data class BoardingPassInfoV2(
    val pnrCode: String? = null,
    val eTicketNumber: String? = null,
    val seatNumber: String? = null,
    val barCode: String? = null,
    val journeyElement: String? = null,
    val flightNumber: String? = null,
    val fltSuffix: String? = null,
    val flightDate: String? = null,
    val departureLocationCode: String? = null,
    val departureLocationName: String? = null,
    val departureCityName: String? = null,
    val departureDateTime: String? = null,
    val departureTimeZone: String? = null,
    val departureTerminal: String? = null,
    val arrivalLocationCode: String? = null,
    val arrivalLocationName: String? = null,
    val arrivalCityName: String? = null,
    val arrivalDateTime: String? = null,
    val arrivalTimeZone: String? = null,
    val arrivalTerminal: String? = null,
    val journeyTime: String? = null,
    val cabinClass: String? = null,
    val passengerId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val title: String? = null,
    val typeCode: String? = null,
    val boardingTime: String? = null,
    val documentType: String? = null
) : BaseModel()
