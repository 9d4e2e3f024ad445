package app.core;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Knows which activities are alive; the application feeds it from its activity callbacks. */
public class AppExitHelper {

    private static final Map<Class<?>, Integer> ALIVE = new HashMap<>();

    public static synchronized void onActivityCreated(Activity activity) {
        Integer n = ALIVE.get(activity.getClass());
        ALIVE.put(activity.getClass(), n == null ? 1 : n + 1);
    }

    public static synchronized void onActivityDestroyed(Activity activity) {
        Integer n = ALIVE.get(activity.getClass());
        if (n != null && n > 1) {
            ALIVE.put(activity.getClass(), n - 1);
        } else {
            ALIVE.remove(activity.getClass());
        }
    }

    public static synchronized boolean isActivityAlive(Class<?> type) {
        return ALIVE.containsKey(type);
    }

    /** True when the activity is closing. */
    public static boolean isExiting(Activity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }
}
