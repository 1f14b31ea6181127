/*
 * Stored form of a booked flight that LocalFlightEntityMapper writes and reads; it extends
 * ModelEntity so it fits the mapper's entity type.
 */
package com.prirezo.data.model.database.managebooking

import com.prirezo.data.model.database.ModelEntity
import java.util.Date
import java.util.TimeZone

/**
 * Both datetimes are nullable while both time zones are not; the mapper fills languageCode itself
 * instead of taking it from Flight.
 */
data class LocalFlightEntity(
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
    val tripType: String,
    val lastUpdatedTime: Long,
    val languageCode: String
) : ModelEntity()
