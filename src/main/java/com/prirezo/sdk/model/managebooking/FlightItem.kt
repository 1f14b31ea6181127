/*
 * Immutable record of one booked flight: PNR and passenger surname, departure and arrival
 * endpoints with code, name and city, each endpoint's date and time zone, plus duration, payment
 * status, trip type and an update stamp.
 */
package com.prirezo.sdk.model.managebooking

import app.base.BaseItem
import java.util.Date
import java.util.TimeZone

/**
 * Strings default to empty, dates to null, time zones to the device default read at construction,
 * and lastUpdatedTime to 0, so FlightItem() needs no arguments; a Date holds no zone, hence the
 * separate TimeZone fields.
 */
data class FlightItem(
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
) : BaseItem()
