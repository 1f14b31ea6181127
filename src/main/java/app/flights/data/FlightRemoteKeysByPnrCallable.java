/*
 * Looks up the paging keys stored for one booking reference. It runs the already bound query on
 * the DAO's database and maps the first cursor row into a FlightRemoteKeysEntity, or returns null
 * when no row matched.
 */
package app.flights.data;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import com.prirezo.data.model.database.managebooking.FlightRemoteKeysEntity;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class FlightRemoteKeysByPnrCallable implements Callable {
    public final FlightRemoteKeysDaoImpl dao;
    public final RoomSQLiteQuery query;

    public FlightRemoteKeysByPnrCallable(FlightRemoteKeysDaoImpl flightRemoteKeysDaoImpl, RoomSQLiteQuery query) {
        this.dao = flightRemoteKeysDaoImpl;
        this.query = query;
    }

    @Override
    public final Object call() {
        FlightRemoteKeysEntity flightRemoteKeysEntity;
        Cursor cursor = this.dao.database.query(this.query);
        try {
            // Column indexes are resolved by name before any row is read, so a query that leaves
            // out one of these three columns fails here.
            int pnrNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pnr_number");
            int prevPageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prev_page");
            int nextPageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "next_page");
            // Only the first row is mapped; any further rows the query returns are ignored.
            if (cursor.moveToFirst()) {
                String pnrNumber = cursor.isNull(pnrNumberIndex) ? null : cursor.getString(pnrNumberIndex);
                Integer prevPage = cursor.isNull(prevPageIndex) ? null : Integer.valueOf(cursor.getInt(prevPageIndex));
                Integer nextPage = null;
                if (!cursor.isNull(nextPageIndex)) {
                    nextPage = Integer.valueOf(cursor.getInt(nextPageIndex));
                }
                flightRemoteKeysEntity = new FlightRemoteKeysEntity(pnrNumber, prevPage, nextPage);
            } else {
                flightRemoteKeysEntity = null;
            }
            return flightRemoteKeysEntity;
        } finally {
            // The cursor and the pooled query are both released, even when mapping throws, so the
            // query must not be used again after call returns.
            cursor.close();
            this.query.release();
        }
    }
}
