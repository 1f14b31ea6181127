package app.flights.data;

import android.os.CancellationSignal;

import com.prirezo.data.model.database.managebooking.FlightRemoteKeysEntity;

import java.util.List;
import java.util.concurrent.Callable;

import app.dispatch.c0;
import app.dispatch.j0_2;

import ys.k_2;

/**
 * DAO for flights_remote_keys. Both writes run inside a transaction started with c() and ended
 * with j().
 */
public final class FlightRemoteKeysDaoImpl implements RemoteKeysDao {
    public final c0 database;
    public final FlightRemoteKeysInsertAdapter insertRemoteKeys;
    public final FlightRemoteKeysClearAdapter nukeRemoteKeys;

    public FlightRemoteKeysDaoImpl(c0 database) {
        this.database = database;
        this.insertRemoteKeys = new FlightRemoteKeysInsertAdapter(database);
        this.nukeRemoteKeys = new FlightRemoteKeysClearAdapter(database);
    }

    @Override
    public final Object insertRemoteKeys(final List<FlightRemoteKeysEntity> list, bt.d_2<? super k_2> continuation) {
        // The whole list is inserted within one c()/j() pair.
        return ba.f_2.o(this.database, new Callable() {
            @Override
            public final Object call() {
                FlightRemoteKeysDaoImpl.this.database.c();
                try {
                    FlightRemoteKeysDaoImpl.this.insertRemoteKeys.f(list);
                    FlightRemoteKeysDaoImpl.this.database.n();
                    return k_2.a;
                } finally {
                    FlightRemoteKeysDaoImpl.this.database.j();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getRemoteKeys(String str, FlightRemoteKeysContinuation continuation) {
        // A null pnr binds SQL NULL. NULL = NULL is never true in SQL, so that lookup matches no
        // rows.
        j0_2 query = j0_2.m(1, "SELECT * FROM flights_remote_keys WHERE pnr_number = ?");
        if (str == null) {
            query.r0(1);
        } else {
            query.v(1, str);
        }
        // Yields the first matching row, or null when none matches.
        return ba.f_2.n(this.database, new CancellationSignal(), new FlightRemoteKeysByPnrCallable(this, query), continuation);
    }

    @Override
    public final Object deleteRemoteKeys(bt.d_2<? super k_2> continuation) {
        return ba.f_2.o(this.database, new Callable() {
            @Override
            public final Object call() {
                // The statement is acquired before the transaction and released in finally after
                // j(), so it is returned even when the delete throws.
                b2.f_2 a = FlightRemoteKeysDaoImpl.this.nukeRemoteKeys.a();
                FlightRemoteKeysDaoImpl.this.database.c();
                try {
                    a.y();
                    FlightRemoteKeysDaoImpl.this.database.n();
                    return k_2.a;
                } finally {
                    FlightRemoteKeysDaoImpl.this.database.j();
                    FlightRemoteKeysDaoImpl.this.nukeRemoteKeys.c(a);
                }
            }
        }, continuation);
    }
}
