package app.core;

import java.util.HashSet;
import java.util.Set;

/** Lets a position's click be tracked once per show. */
public class AdClickTracker {
    private static final Set<String> shown = new HashSet<>();

    public static synchronized void recordShow(String sid) {
        shown.add(sid);
    }

    public static synchronized boolean isTrackable(String sid) {
        return shown.contains(sid);
    }

    public static synchronized void track(String sid) {
        shown.remove(sid);
    }
}
