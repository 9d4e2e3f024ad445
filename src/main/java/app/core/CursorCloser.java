package app.core;

import android.database.Cursor;

/**
 * Closes a cursor that may be null.
 */
public final class CursorCloser {

    private CursorCloser() {
    }

    public static void close(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }
}
