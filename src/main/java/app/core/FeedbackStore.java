package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/** Counts the events of the ads shown (views, clicks, closes) in a preferences file, and keeps the last click's touch. */
public class FeedbackStore<T> {
    private static final String KEY_LAST_CLICK = "last_click";
    private final SharedPreferences prefs;

    public FeedbackStore(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void trackEvent(AdEvent event, T ad) {
        AppConfig.commitQuietly(prefs.edit().putInt(event.name(), getCount(event) + 1));
    }

    public void trackEventWithInfo(AdEvent event, T ad, String info) {
        AppConfig.commitQuietly(prefs.edit().putInt(event.name(), getCount(event) + 1).putString(KEY_LAST_CLICK, info));
    }

    public int getCount(AdEvent event) {
        return prefs.getInt(event.name(), 0);
    }
}
