package app.flights.data;

import com.prirezo.data.model.database.managebooking.FlightRemoteKeysEntity;

import app.dispatch.c0;
import app.dispatch.n_2;

public final class FlightRemoteKeysInsertAdapter extends n_2 {
    public FlightRemoteKeysInsertAdapter(c0 database) {
        super(database);
    }

    @Override
    public final String b() {
        // OR REPLACE means a row that collides on a unique key replaces the stored row instead of
        // failing.
        return "INSERT OR REPLACE INTO `flights_remote_keys` (`pnr_number`,`prev_page`,`next_page`) VALUES (?,?,?)";
    }

    @Override
    public final void d(b2.f_2 jPreparedStatement, Object o) {
        FlightRemoteKeysEntity flightRemoteKeysEntity = (FlightRemoteKeysEntity) o;
        if (flightRemoteKeysEntity.getPnrNumber() == null) {
            jPreparedStatement.r0(1);
        } else {
            jPreparedStatement.v(1, flightRemoteKeysEntity.getPnrNumber());
        }
        if (flightRemoteKeysEntity.getPrevPage() == null) {
            jPreparedStatement.r0(2);
        } else {
            // The boxed page numbers are unboxed only after their null check.
            jPreparedStatement.T(2, flightRemoteKeysEntity.getPrevPage().intValue());
        }
        if (flightRemoteKeysEntity.getNextPage() == null) {
            jPreparedStatement.r0(3);
        } else {
            jPreparedStatement.T(3, flightRemoteKeysEntity.getNextPage().intValue());
        }
    }
}
