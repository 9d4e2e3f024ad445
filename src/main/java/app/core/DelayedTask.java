package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/** Runs a task on the main thread after a delay, unless the task of its tag is cancelled first. */
public class DelayedTask {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Map<String, Runnable> tasks = new HashMap<>();

    public static synchronized void schedule(Runnable task, String tag, long delayMs) {
        cancel(tag);
        Runnable wrapped = new Runnable() {
            @Override
            public void run() {
                synchronized (DelayedTask.class) {
                    if (tasks.get(tag) == this) {
                        tasks.remove(tag);
                    }
                }
                task.run();
            }
        };
        tasks.put(tag, wrapped);
        handler.postDelayed(wrapped, delayMs);
    }

    /** Runs the task on the main thread after the delay. */
    public static void schedule(Runnable task, long delayMs) {
        handler.postDelayed(task, delayMs);
    }

    public static synchronized void cancel(String tag) {
        Runnable task = tasks.remove(tag);
        if (task != null) {
            handler.removeCallbacks(task);
        }
    }
}
