/*
 * Supplies the shared, reusable statement that deletes every row of flights_remote_keys; the DAO
 * acquires and releases it around each clear.
 */
package app.flights.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FlightRemoteKeysClearAdapter extends SharedSQLiteStatement {
    public FlightRemoteKeysClearAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM flights_remote_keys";
    }
}
