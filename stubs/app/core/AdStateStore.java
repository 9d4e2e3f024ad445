package app.core;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the lock-screen SDK's record of open ad placements (no registry serves the SDK): a placement
 * opened and then closed is reportable once.
 */
public class AdStateStore {
    private static final Set<String> opened = new HashSet<>();
    private static final Set<String> closed = new HashSet<>();

    public static synchronized void markOpened(String placement) {
        opened.add(placement);
        closed.remove(placement);
    }

    public static synchronized void markClosed(String placement) {
        if (opened.remove(placement)) {
            closed.add(placement);
        }
    }

    public static synchronized boolean isReportable(String placement) {
        return closed.remove(placement);
    }
}
