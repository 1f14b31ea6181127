/*
 * Model of one recent search between two airports: codes, city names and regions for both ends,
 * plus trip type, booking class, booking date, creation time and language.
 */
package app.ui.state

import app.common.BaseModel

import java.util.Date

/**
 * All eleven fields are nullable with null defaults, so partly filled entries can be built.
 */
data class RecentSearch(
    val departureAirportCode: String? = null,
    val departureCityName: String? = null,
    val regionDeparture: String? = null,
    val arrivalAirportCode: String? = null,
    val arrivalCityName: String? = null,
    val regionArrival: String? = null,
    val tripType: String? = null,
    val bookingClass: String? = null,
    val bookingDate: Date? = null,
    val createdTime: Long? = null,
    val languageCode: String? = null,
) : BaseModel()
