/*
 * Holds one target object whose type depends on which interface is called. apply treats it as an
 * EventDatabaseHelper and commitContent treats it as a View. The constructor's variant argument is
 * not stored.
 */
package app.logging;

import android.content.ClipData;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import compat.ContentPayload;
import compat.ViewCompat;

import database.DatabaseColumns;

import events.EventDatabaseHelper;

import function.Mapper;

public final class LogMetricsResetter implements ContentCommitListener, Mapper, EventDatabaseHelper.DatabaseCallback {
    public final Object target;

    public LogMetricsResetter(int variant, Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        EventDatabaseHelper eventDatabaseHelper = (EventDatabaseHelper) this.target;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        DatabaseColumns databaseColumns = EventDatabaseHelper.columns;
        eventDatabaseHelper.getClass();
        // Deletes every row of log_event_dropped, then stamps last_metrics_upload_ms with the
        // helper's clock time, both on the database passed in; the mapper result is always null.
        sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
        sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventDatabaseHelper.clock.getTime()).execute();
        return null;
    }

    @Override
    public final boolean commitContent(InputContent inputContent, int flags, Bundle bundle) {
        View view = (View) this.target;
        boolean result = true;
        // Request URI permission first and pass the platform content info along in the extras
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                inputContent.backend.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) inputContent.backend.getInfo();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // Copies a non-null bundle so the caller's extras are not changed when the content
                // info is added.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        InputContent.Backend backend = inputContent.backend;
        ClipData clipData = new ClipData(backend.getDescription(), new ClipData.Item(backend.getContentUri()));
        ContentPayload.Builder builder;
        // API 31 and up use the platform builder, earlier levels the compat one; both get the same
        // clip, source value, link URI and extras.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentPayload.PlatformBuilder(clipData, 2);
        } else {
            builder = new ContentPayload.CompatBuilder(clipData, 2);
        }
        builder.setLinkUri(backend.getLinkUri());
        builder.setExtras(bundle);
        // Returns true only when receiveContent returns null, and false otherwise.
        if (ViewCompat.receiveContent(view, builder.build()) == null) {
            return result;
        }
        return false;
    }
}
