/*
 * Turns a domain boarding-pass record into the presentation item by copying each of its fields
 * across by name, with no changes or checks, so the mapper holds no state and can be shared.
 */
package com.prirezo.sdk.model.checkin

import app.boardingpass.BoardingPassInfoV2

class BoardingPassInfoV2ItemMapper {
    /**
     * Values pass through unchanged, so any formatting of dates, times, terminals or names is left
     * to whatever displays the item. A new field on either type has to be added here by hand.
     */
    fun mapToPresentation(model: BoardingPassInfoV2): BoardingPassInfoItemV2 = BoardingPassInfoItemV2(
        pnrCode = model.pnrCode,
        eTicketNumber = model.eTicketNumber,
        seatNumber = model.seatNumber,
        barCode = model.barCode,
        journeyElement = model.journeyElement,
        flightNumber = model.flightNumber,
        fltSuffix = model.fltSuffix,
        flightDate = model.flightDate,
        departureLocationCode = model.departureLocationCode,
        departureLocationName = model.departureLocationName,
        departureCityName = model.departureCityName,
        departureDateTime = model.departureDateTime,
        departureTimeZone = model.departureTimeZone,
        departureTerminal = model.departureTerminal,
        arrivalLocationCode = model.arrivalLocationCode,
        arrivalLocationName = model.arrivalLocationName,
        arrivalCityName = model.arrivalCityName,
        arrivalDateTime = model.arrivalDateTime,
        arrivalTimeZone = model.arrivalTimeZone,
        arrivalTerminal = model.arrivalTerminal,
        journeyTime = model.journeyTime,
        cabinClass = model.cabinClass,
        passengerId = model.passengerId,
        firstName = model.firstName,
        lastName = model.lastName,
        title = model.title,
        typeCode = model.typeCode,
        boardingTime = model.boardingTime,
        documentType = model.documentType
    )
}
