/*
 * Builds the parcelable boarding-pass presentation item from the domain BoardingPassV2 response.
 * The four top-level fields are copied straight across. Each pass in the response is first rebuilt
 * as a BoardingPassInfoV2, then handed to the injected BoardingPassInfoV2ItemMapper, so per-pass
 * mapping stays in that one mapper.
 */
package com.prirezo.sdk.model.checkin

import app.boardingpass.BoardingPassInfoV2
import app.boardingpass.BoardingPassV2

class BoardingPassItemV2Mapper(
        private val boardingPassInfoV2ItemMapper: BoardingPassInfoV2ItemMapper
) {
    /**
     * A null boardingPasses list in the response becomes an empty list, so this mapper never
     * returns a null list, even though BoardingPassItemV2 allows one.
     */
    fun mapToPresentation(model: BoardingPassV2): BoardingPassItemV2 = BoardingPassItemV2(
            result = model.result,
            element = model.element,
            documentType = model.documentType,
            documentUrl = model.documentUrl,
            boardingPasses = model.boardingPasses?.map {
                // Every field comes from the pass itself except documentType, which is taken from
                // the outer response. As a result, every pass in one result carries the
                // response-level document type, whatever value the pass had before.
                boardingPassInfoV2ItemMapper.mapToPresentation(
                        BoardingPassInfoV2(
                                pnrCode = it.pnrCode,
                                eTicketNumber = it.eTicketNumber,
                                seatNumber = it.seatNumber,
                                barCode = it.barCode,
                                journeyElement = it.journeyElement,
                                flightNumber = it.flightNumber,
                                fltSuffix = it.fltSuffix,
                                flightDate = it.flightDate,
                                departureLocationCode = it.departureLocationCode,
                                departureLocationName = it.departureLocationName,
                                departureCityName = it.departureCityName,
                                departureDateTime = it.departureDateTime,
                                departureTimeZone = it.departureTimeZone,
                                departureTerminal = it.departureTerminal,
                                arrivalLocationCode = it.arrivalLocationCode,
                                arrivalLocationName = it.arrivalLocationName,
                                arrivalCityName = it.arrivalCityName,
                                arrivalDateTime = it.arrivalDateTime,
                                arrivalTimeZone = it.arrivalTimeZone,
                                arrivalTerminal = it.arrivalTerminal,
                                journeyTime = it.journeyTime,
                                cabinClass = it.cabinClass,
                                passengerId = it.passengerId,
                                firstName = it.firstName,
                                lastName = it.lastName,
                                title = it.title,
                                typeCode = it.typeCode,
                                boardingTime = it.boardingTime,
                                documentType = model.documentType
                        )
                )
            } ?: emptyList()
    )
}
