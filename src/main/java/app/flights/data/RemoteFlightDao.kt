/*
 * Declares two non-suspending calls, returning a RemoteFlightCursorMapper and an ArrayList of
 * pending flights, plus suspending save and clear.
 */
package app.flights.data

import com.prirezo.data.model.database.managebooking.RemoteFlightEntity

interface RemoteFlightDao {

    fun getRemoteFlightDao() : RemoteFlightCursorMapper

    fun getPendingFlights(): ArrayList<RemoteFlightEntity>

    suspend fun saveRemoteFlights(flights: List<RemoteFlightEntity>)

    suspend fun clearRemoteFlights()
}
