/*
 * Holds reusable SQL that deletes local_flights rows whose pnr_number equals one bound argument.
 */
package app.flights.data

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class LocalFlightDeleteStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM local_flights WHERE pnr_number = ?"
}
