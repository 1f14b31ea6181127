/*
 * Inserts a list of remote-key entities through the insertRemoteKeys adapter of a
 * LocalFlightDaoImpl inside one transaction and returns Unit. If insert throws, endTransaction
 * runs without setTransactionSuccessful and the whole batch is rolled back.
 */
package app.flights.data;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class FlightRemoteKeysSaveCallable implements Callable<Unit> {
    public final LocalFlightDaoImpl dao;
    public final List entities;

    public FlightRemoteKeysSaveCallable(LocalFlightDaoImpl localFlightDaoImpl, List list) {
        this.dao = localFlightDaoImpl;
        this.entities = list;
    }

    @Override
    public final Unit call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertRemoteKeys.insert(this.entities);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
