/*
 * Declares reads (all flights, or one by pnr), inserts (one or many) and deletion by pnr for
 * LocalFlightEntity rows; only observeAllFlights does not suspend.
 */
package app.flights.data

import com.prirezo.data.model.database.managebooking.LocalFlightEntity

interface LocalFlightDao {

    fun observeAllFlights(): LocalFlightCursorMapper

    suspend fun getAllFlights(): List<LocalFlightEntity>

    suspend fun insertFlight(flight: LocalFlightEntity)

    suspend fun insertFlights(flights: List<LocalFlightEntity>)

    suspend fun deleteFlight(pnr: String?)

    suspend fun getFlightByPnr(pnr: String?): LocalFlightEntity?
}
