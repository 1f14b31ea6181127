/*
 * Converts flights between the booking domain type and RemoteFlightEntity in both directions,
 * copying the eighteen shared fields one to one with no validation, formatting or time zone
 * conversion.
 */
package com.prirezo.data.model.database.managebooking

import booking.pnr2.Flight
import com.prirezo.data.model.database.EntityMapper

/**
 * Holds no state, so one instance can serve any number of conversions.
 */
class RemoteFlightEntityMapper : EntityMapper<Flight, RemoteFlightEntity> {
    /**
     * Arguments go by position in the entity's declared order; since most are Strings, a swapped
     * pair would compile and silently mix fields, so keep both argument lists aligned with the
     * constructors.
     */
    override fun mapToData(model: Flight): RemoteFlightEntity =
            RemoteFlightEntity(
                    model.pnrNumber, model.surName, model.pnrStatus, model.flightCode,
                    model.departureLocationCode, model.departureLocationName,
                    model.departureCityName, model.departureDatetime, model.departureTimezone,
                    model.arrivalLocationCode, model.arrivalLocationName, model.arrivalCityName,
                    model.arrivalDatetime, model.arrivalTimezone, model.flightSegmentGroupId,
                    model.flightDuration, model.paymentStatus, model.tripType)

    // The domain model's last constructor parameter keeps its default value.
    override fun mapToDomain(entity: RemoteFlightEntity): Flight =
            Flight(
                    entity.pnrNumber, entity.surName, entity.pnrStatus, entity.flightCode,
                    entity.departureLocationCode, entity.departureLocationName,
                    entity.departureCityName, entity.departureDatetime, entity.departureTimezone,
                    entity.arrivalLocationCode, entity.arrivalLocationName, entity.arrivalCityName,
                    entity.arrivalDatetime, entity.arrivalTimezone, entity.flightSegmentGroupId,
                    entity.flightDuration, entity.paymentStatus, entity.tripType)
}
