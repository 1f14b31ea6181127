package app.util.media;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;

public final class MediaPathResolver {

    /**
     * Returns the _data value of the first matching row. Returns null when the query gives no
     * cursor, no rows, or a null cell.
     */
    public static String getDataColumn(
            Application application,
            Uri contentUri,
            String selection,
            String[] selectionArgs) {
        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {column};
        try {
            cursor =
                    application
                            .getContentResolver()
                            .query(contentUri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Throws IllegalArgumentException if the provider lacks _data. The finally block
                // still closes the cursor.
                int columnIndex = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(columnIndex);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
