package app.core;

import android.view.View;

/** Ignores a second click on the same view that comes too soon after the first. */
public class ClickGuard {

    private static final long MIN_INTERVAL = 500;
    private static int lastViewId;
    private static long lastClickTime;

    public static boolean isFastClick(View view) {
        long now = System.currentTimeMillis();
        boolean fast = view.getId() == lastViewId && now - lastClickTime < MIN_INTERVAL;
        lastViewId = view.getId();
        lastClickTime = now;
        return fast;
    }
}
