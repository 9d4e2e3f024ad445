package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs work on a background pool, or on the main thread (optionally delayed and cancellable by a key). */
public class TaskExecutor {

    private static final TaskExecutor INSTANCE = new TaskExecutor();
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public static void execute(Runnable task) {
        POOL.execute(task);
    }

    public static void execute(Runnable task, long delayMillis) {
        MAIN.postDelayed(() -> POOL.execute(task), delayMillis);
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void postDelayed(Runnable task, Object key, long delayMillis) {
        MAIN.postAtTime(task, key, SystemClock.uptimeMillis() + delayMillis);
    }

    public static void cancel(Object key) {
        MAIN.removeCallbacksAndMessages(key);
    }
}
