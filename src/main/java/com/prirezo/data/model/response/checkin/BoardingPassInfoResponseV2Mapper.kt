/*
 * Converts a parsed boarding pass response into the domain BoardingPassInfoV2 by copying every
 * field across unchanged.
 */
package com.prirezo.data.model.response.checkin

import app.boardingpass.BoardingPassInfoV2
import com.prirezo.data.model.response.ResponseMapper

class BoardingPassInfoResponseV2Mapper : ResponseMapper<BoardingPassInfoV2, BoardingPassInfoResponseV2> {
    override fun mapToDomain(response: BoardingPassInfoResponseV2): BoardingPassInfoV2 {
        return with(response) {
            // Arguments go by position, so their order must follow the BoardingPassInfoV2
            // constructor. With every value a String?, two swapped arguments could still compile
            // and silently put data in the wrong field. Nulls pass through as they are.
            BoardingPassInfoV2(
                pnrCode, eTicketNumber, seatNumber, barCode, journeyElement,
                flightNumber, fltSuffix, flightDate, departureLocationCode, departureLocationName,
                departureCityName, departureDateTime, departureTimeZone, departureTerminal,
                arrivalLocationCode, arrivalLocationName, arrivalCityName, arrivalDateTime,
                arrivalTimeZone, arrivalTerminal, journeyTime, cabinClass, passengerId, firstName,
                lastName, title, typeCode, boardingTime
            )
        }
    }
}
