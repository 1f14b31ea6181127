/*
 * Copies flight fields between Flight and LocalFlightEntity one by one, in the same order in both
 * directions. Converting to the entity adds a fixed languageCode of "vi". Converting back drops
 * that field. So an entity that is read into a Flight and saved again always ends up with "vi",
 * whatever it held before.
 */
package com.prirezo.data.model.database.managebooking

import booking.pnr2.Flight
import com.prirezo.data.model.database.EntityMapper

class LocalFlightEntityMapper : EntityMapper<Flight, LocalFlightEntity> {

    override fun mapToData(model: Flight): LocalFlightEntity {
        // Arguments are positional and must follow LocalFlightEntity's declared order; many
        // neighbouring String fields mean a swapped pair would still compile.
        return LocalFlightEntity(
            model.pnrNumber,
            model.surName,
            model.pnrStatus,
            model.flightCode,
            model.departureLocationCode,
            model.departureLocationName,
            model.departureCityName,
            model.departureDatetime,
            model.departureTimezone,
            model.arrivalLocationCode,
            model.arrivalLocationName,
            model.arrivalCityName,
            model.arrivalDatetime,
            model.arrivalTimezone,
            model.flightSegmentGroupId,
            model.flightDuration,
            model.paymentStatus,
            model.tripType,
            model.lastUpdatedTime,
            "vi"
        )
    }

    override fun mapToDomain(entity: LocalFlightEntity): Flight {
        // Passes 19 values positionally and leaves out languageCode, so this list must match
        // Flight's parameter order exactly.
        return Flight(
            entity.pnrNumber,
            entity.surName,
            entity.pnrStatus,
            entity.flightCode,
            entity.departureLocationCode,
            entity.departureLocationName,
            entity.departureCityName,
            entity.departureDatetime,
            entity.departureTimezone,
            entity.arrivalLocationCode,
            entity.arrivalLocationName,
            entity.arrivalCityName,
            entity.arrivalDatetime,
            entity.arrivalTimezone,
            entity.flightSegmentGroupId,
            entity.flightDuration,
            entity.paymentStatus,
            entity.tripType,
            entity.lastUpdatedTime
        )
    }

}
