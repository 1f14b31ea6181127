package app.booking.paging

import com.prirezo.data.model.database.managebooking.LocalFlightEntity

/**
 * Stamps each flight with the current paging key and keeps an earlier update time when one is stored,
 * then saves the list. A failed lookup or insert, or a cancellation, propagates to the caller.
 */
suspend fun saveFlightsToDatabase(mediator: FlightLocalMediator, flights: List<LocalFlightEntity>): List<LocalFlightEntity> {
    // The key is read once, so every flight in this batch is saved under the same paging key.
    val pagingKey = mediator.flightLocalSource.getLanguageCode2()
    return flights.map { flightDTO ->
        val existingFlight = mediator.flightDao.getFlightByPnr(flightDTO.pnrNumber)
        // A stored time of zero, or no stored row, falls back to the current time; only a
        // non-zero stored time is kept.
        val lastUpdatedTime = existingFlight?.lastUpdatedTime.takeIf {
            existingFlight?.lastUpdatedTime != 0L
        } ?: System.currentTimeMillis()
        val stampedEntity = flightDTO.copy(
            lastUpdatedTime = lastUpdatedTime,
            languageCode = pagingKey
        )
        stampedEntity
    }.also { updatedFlights ->
        mediator.flightDao.insertFlights(updatedFlights)
    }
}
