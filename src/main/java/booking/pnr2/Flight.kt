/*
 * Immutable record of one booked flight with its departure and arrival ends. A missing string
 * defaults to empty, a missing date to null and a missing time zone to the device default.
 */
package booking.pnr2

import app.common.BaseModel
import java.util.Date
import java.util.TimeZone

/**
 * A departure or arrival TimeZone that is left out takes the device zone, not an airport zone, and
 * lastUpdatedTime then stays 0.
 */
data class Flight(
        val pnrNumber: String = "",
        val surName: String = "",
        val pnrStatus: String = "",
        val flightCode: String = "",
        val departureLocationCode: String = "",
        val departureLocationName: String = "",
        val departureCityName: String = "",
        val departureDatetime: Date? = null,
        val departureTimezone: TimeZone = TimeZone.getDefault(),
        val arrivalLocationCode: String = "",
        val arrivalLocationName: String = "",
        val arrivalCityName: String = "",
        val arrivalDatetime: Date? = null,
        val arrivalTimezone: TimeZone = TimeZone.getDefault(),
        val flightSegmentGroupId: String = "",
        val flightDuration: String = "",
        val paymentStatus: String = "",
        val tripType: String = "",
        val lastUpdatedTime: Long = 0
) : BaseModel()
