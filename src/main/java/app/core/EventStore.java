package app.core;

import android.content.Context;

/** Keeps the last value handed to the statistics SDK, so a later start can send it. */
public final class EventStore {
    private static final String PREFS_NAME = "event_store";

    private EventStore() {
    }

    public static void save(Context context, String value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString("value", value).apply();
    }
}
