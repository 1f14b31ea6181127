/*
 * Holds one booking's flight details as nullable strings, giving departure and arrival each as a
 * location code and name, city, datetime string and timezone.
 */
package app.flight.model

import app.common.BaseModel

data class MyFlightPnr(
    val pnrNumber: String? = null,
    val pnrStatus: String? = null,
    val flightCode: String? = null,
    val departureLocationCode: String? = null,
    val departureLocationName: String? = null,
    val departureCityName: String? = null,
    val departureDatetime: String? = null,
    val departureTimezone: String? = null,
    val arrivalLocationCode: String? = null,
    val arrivalLocationName: String? = null,
    val arrivalCityName: String? = null,
    val arrivalDatetime: String? = null,
    val arrivalTimezone: String? = null,
) : BaseModel()
