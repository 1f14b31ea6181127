/*
 * Reads the stored flight for the param's code, marks it paid with a fresh update time and writes
 * it back.
 */
package app.repository

import app.booking.params2.ManageBookingSearchParam

/** Marks the stored flight of [remoteCache] as paid and saves it again. */
class ChangePayStatusContinuation(
    val remoteDataSource: ManageBookingRepositoryImpl,
    val remoteCache: ManageBookingSearchParam,
) {
    suspend operator fun invoke() {
        // When no flight is stored for the code, nothing is written.
        val flight = remoteDataSource.localFlightDao.getFlightByPnr(remoteCache.code) ?: return
        val updatedFlight =
            flight.copy(
                paymentStatus = "PAID",
            )
        // The update time is in epoch milliseconds.
        val cachedPnr = updatedFlight.copy(
            lastUpdatedTime = System.currentTimeMillis(),
        )
        remoteDataSource.localFlightDao.insertFlight(cachedPnr)
    }
}
