package app.repository

import booking.pnr2.Flight
import kotlinx.coroutines.withContext

/**
 * Saves [pnr] to the local flight store.
 *
 * @return [pnr], also when saving fails
 */
suspend fun ManageBookingRepositoryImpl.savePnr(pnr: Flight): Flight = withContext(ioDispatcher) {
    // Mapping or insert failures are discarded, so callers always get pnr back.
    runCatching {
        val booking = localFlightEntityMapper.mapToData(pnr).copy(
            lastUpdatedTime = System.currentTimeMillis(),
            cachedAt = remoteFlightCache.cacheTime()
        )
        localFlightDao.insertFlight(booking)
    }

    pnr
}
