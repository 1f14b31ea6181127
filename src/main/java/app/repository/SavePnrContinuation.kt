package app.repository

import booking.pnr2.Flight
import kotlinx.coroutines.withContext

/**
 * Saves [pnr] to the local flight store.
 *
 * @return [pnr], also when saving fails
 */
suspend fun ManageBookingRepositoryImpl.savePnr(pnr: Flight): Flight = withContext(kotlinx.coroutines.Dispatchers.IO) {
    // Mapping or insert failures are discarded, so callers always get pnr back.
    runCatching {
        val booking = localFlightEntityMapper.mapToData(pnr).copy(
            lastUpdatedTime = System.currentTimeMillis(),
            languageCode = settings.getLanguageCode2()
        )
        localFlightDao.insertFlight(booking)
    }

    pnr
}
