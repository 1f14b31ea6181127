/*
 * Holds one booking flight as a data-layer record, each departure and arrival date paired with its
 * own time zone; either date may be null, while both zones are required.
 */
package com.prirezo.data.model.database.managebooking

import com.prirezo.data.model.database.ModelEntity
import java.util.Date
import java.util.TimeZone

/**
 * As a data class, equality, hashCode and copy cover all eighteen properties; most are Strings, so
 * a swapped positional argument still compiles.
 */
data class RemoteFlightEntity(
        val pnrNumber: String,
        val surName: String,
        val pnrStatus: String,
        val flightCode: String,
        val departureLocationCode: String,
        val departureLocationName: String,
        val departureCityName: String,
        val departureDatetime: Date?,
        val departureTimezone: TimeZone,
        val arrivalLocationCode: String,
        val arrivalLocationName: String,
        val arrivalCityName: String,
        val arrivalDatetime: Date?,
        val arrivalTimezone: TimeZone,
        val flightSegmentGroupId: String,
        val flightDuration: String,
        val paymentStatus: String,
        val tripType: String
) : ModelEntity()
