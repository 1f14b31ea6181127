/*
 * Binds FlightRemoteKeysEntity objects to an INSERT OR REPLACE into flights_remote_keys, so a row
 * that conflicts with an existing one on a unique key replaces it instead of failing.
 */
package app.flights.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.prirezo.data.model.database.managebooking.FlightRemoteKeysEntity;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

public final class FlightRemoteKeysInsertAdapter extends EntityInsertionAdapter<FlightRemoteKeysEntity> {
    public FlightRemoteKeysInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `flights_remote_keys` (`pnr_number`,`prev_page`,`next_page`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement jPreparedStatement, FlightRemoteKeysEntity o) {
        // Placeholders are numbered from 1 in column order: pnr_number, prev_page, next_page. Each
        // null field binds SQL NULL. Page numbers are widened from int to long, so a prevPage of 3
        // binds as 3L.
        FlightRemoteKeysEntity flightRemoteKeysEntity = (FlightRemoteKeysEntity) o;
        if (flightRemoteKeysEntity.getPnrNumber() == null) {
            jPreparedStatement.bindNull(1);
        } else {
            jPreparedStatement.bindString(1, flightRemoteKeysEntity.getPnrNumber());
        }
        if (flightRemoteKeysEntity.getPrevPage() == null) {
            jPreparedStatement.bindNull(2);
        } else {
            jPreparedStatement.bindLong(2, flightRemoteKeysEntity.getPrevPage().intValue());
        }
        if (flightRemoteKeysEntity.getNextPage() == null) {
            jPreparedStatement.bindNull(3);
        } else {
            jPreparedStatement.bindLong(3, flightRemoteKeysEntity.getNextPage().intValue());
        }
    }
}
