/*
 * Transaction operation that reports whether any event row exists for a context record. apply gets
 * the database as its receiver, looks up the record's context id, and returns FALSE when there is
 * none.
 */
package app.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import core.Transaction;
import model.ContextRecord;
import persistence.EventDatabaseHelper;

public final class EventExistsQuery implements
    Transaction.Operation, EventDatabaseHelper.DatabaseCallback {

    public final Object eventStore;

    public final Object contextRecord;

    public EventExistsQuery(
        final Object eventStore,
        final Object contextRecord) {
        this.eventStore = eventStore;
        this.contextRecord = contextRecord;
    }

    @Override
    public final Object apply(final Object receiver) {
        // The Object fields are cast here, so wrong types fail with ClassCastException only when
        // apply runs.
        final EventDatabaseHelper eventStore = (EventDatabaseHelper) this.eventStore;
        final ContextRecord contextRecord = (ContextRecord) this.contextRecord;
        final SQLiteDatabase database = (SQLiteDatabase) receiver;
        final Long contextId = EventDatabaseHelper.getContextId(database, contextRecord);
        final Boolean exists;
        if (contextId == null) {
            exists = Boolean.FALSE;
        } else {
            Cursor cursor = eventStore.getDatabase()
                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
            try {
                exists = cursor.moveToNext();
            } finally {
                cursor.close();
            }
        }

        return exists;
    }
}
