package app.flights.data;

import app.dispatch.c0;
import app.dispatch.l0_2;

/**
 * Statement with no WHERE clause, so running it removes every row of flights_remote_keys.
 */
public final class FlightRemoteKeysClearAdapter extends l0_2 {
    public FlightRemoteKeysClearAdapter(c0 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM flights_remote_keys";
    }
}
