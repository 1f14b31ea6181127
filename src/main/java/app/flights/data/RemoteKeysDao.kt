/*
 * Declares suspending calls to insert a list of FlightRemoteKeysEntity records, fetch one by
 * pnrId, or delete them.
 */
package app.flights.data

import com.prirezo.data.model.database.managebooking.FlightRemoteKeysEntity

interface RemoteKeysDao {
    suspend fun insertRemoteKeys(remoteKeysList: List<FlightRemoteKeysEntity>)

    suspend fun getRemoteKeys(pnrId: String): FlightRemoteKeysEntity?

    suspend fun deleteRemoteKeys()
}
