/*
 * Converts a parsed trip summary into the domain PnrsSummary, sending each history and upcoming
 * flight through the injected FlightResponseMapper and replacing each missing field with an empty
 * list, an empty string or zero, so none of the five values passed on is null.
 */
package com.prirezo.data.model.response.managebooking

import booking.pnr2.PnrsSummary
import com.prirezo.data.model.response.ResponseMapper

class PnrsSummaryResponseMapper(private val flightResponseMapper: FlightResponseMapper) :
    ResponseMapper<PnrsSummary, PnrsSummaryResponse> {

    override fun mapToDomain(response: PnrsSummaryResponse): PnrsSummary {
        val historyFlights =
            response.historyFlights?.map { flightResponseMapper.mapToDomain(it) } ?: emptyList()
        val memberNumber = response.memberNumber ?: ""
        val upcomingFlights =
            response.upcomingFlights?.map { flightResponseMapper.mapToDomain(it) } ?: emptyList()
        // Absent paging counts become 0, so a reply without them reads as zero pages and zero
        // records.
        val numberOfPages = response.numberOfPages ?: 0
        val numberOfRecords = response.numberOfRecords ?: 0

        return PnrsSummary(
            numberOfRecords = numberOfRecords,
            numberOfPages = numberOfPages,
            memberNumber = memberNumber,
            historyFlights = historyFlights,
            upcomingFlights = upcomingFlights
        )
    }
}
