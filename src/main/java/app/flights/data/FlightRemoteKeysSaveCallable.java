package app.flights.data;

import java.util.List;
import java.util.concurrent.Callable;

import ys.k_2;

/**
 * Inserts the captured list inside one transaction on the DAO's database.
 */
public final class FlightRemoteKeysSaveCallable implements Callable {
    public final LocalFlightDaoImpl dao;
    public final List entities;

    public FlightRemoteKeysSaveCallable(LocalFlightDaoImpl localFlightDaoImpl, List list) {
        this.dao = localFlightDaoImpl;
        this.entities = list;
    }

    @Override
    public final Object call() {
        // j() sits in finally, so it runs even when the insert throws before n() is reached.
        this.dao.database.c();
        try {
            this.dao.insertRemoteKeys.f(this.entities);
            this.dao.database.n();
            return k_2.a;
        } finally {
            this.dao.database.j();
        }
    }
}
