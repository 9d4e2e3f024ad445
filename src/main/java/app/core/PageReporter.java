package app.core;

import android.util.Log;

/** The short-video clean's page report; with no analytics service of its own it is logged. */
public class PageReporter {
    private static final PageReporter INSTANCE = new PageReporter();

    public static PageReporter getInstance() {
        return INSTANCE;
    }

    public void report(String event, String key, String value, String page) {
        Log.d("PageReporter", event + " " + key + " " + value + " " + page);
    }
}
