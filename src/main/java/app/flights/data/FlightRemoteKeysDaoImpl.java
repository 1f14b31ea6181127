/*
 * Room DAO for the flights_remote_keys table, with three suspending operations: batch insert,
 * lookup by booking reference and clear. Each one returns the result of CoroutinesRoom.execute,
 * which runs the given Callable off the caller's thread and resumes the continuation with its
 * value. The two writes run in explicit transactions, using the adapters built in the constructor.
 * The lookup passes its bound query to FlightRemoteKeysByPnrCallable, which releases it.
 */
package app.flights.data;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;

import android.os.CancellationSignal;

import com.prirezo.data.model.database.managebooking.FlightRemoteKeysEntity;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.Unit;

public final class FlightRemoteKeysDaoImpl implements RemoteKeysDao {
    public final RoomDatabase database;
    public final FlightRemoteKeysInsertAdapter insertRemoteKeys;
    public final FlightRemoteKeysClearAdapter nukeRemoteKeys;

    public FlightRemoteKeysDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertRemoteKeys = new FlightRemoteKeysInsertAdapter(database);
        this.nukeRemoteKeys = new FlightRemoteKeysClearAdapter(database);
    }

    @Override
    public final Object insertRemoteKeys(final List<FlightRemoteKeysEntity> list, Continuation<? super Unit> continuation) {
        // true marks the work as transactional. The whole list goes in one transaction, so if
        // insert throws, endTransaction runs without setTransactionSuccessful and none of the
        // list's rows are kept.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                FlightRemoteKeysDaoImpl.this.database.beginTransaction();
                try {
                    FlightRemoteKeysDaoImpl.this.insertRemoteKeys.insert(list);
                    FlightRemoteKeysDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FlightRemoteKeysDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getRemoteKeys(String str, Continuation<? super FlightRemoteKeysEntity> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM flights_remote_keys WHERE pnr_number = ?", 1);
        // A null reference binds SQL NULL; since a NULL never compares equal in WHERE, the lookup
        // then yields null.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        // false marks the read as non-transactional; the CancellationSignal lets the query be
        // cancelled together with the coroutine.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new FlightRemoteKeysByPnrCallable(this, query), continuation);
    }

    @Override
    public final Object deleteRemoteKeys(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                // The statement is acquired before the transaction begins and released in finally
                // only after it ends, so the shared statement goes back to its adapter even when
                // the delete throws.
                SupportSQLiteStatement a = FlightRemoteKeysDaoImpl.this.nukeRemoteKeys.acquire();
                FlightRemoteKeysDaoImpl.this.database.beginTransaction();
                try {
                    a.executeUpdateDelete();
                    FlightRemoteKeysDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FlightRemoteKeysDaoImpl.this.database.endTransaction();
                    FlightRemoteKeysDaoImpl.this.nukeRemoteKeys.release(a);
                }
            }
        }, continuation);
    }
}
