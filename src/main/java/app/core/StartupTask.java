package app.core;

import android.content.Context;

/**
 * One piece of start-up work. {@link #create(Context)} does it; the two flags say whether it runs on the
 * main thread and whether the main thread waits for it. {@link #start(Context, StartupTask[])} runs a set.
 */
public abstract class StartupTask<T> {

    public abstract boolean callCreateOnMainThread();

    public abstract boolean waitOnMainThread();

    public abstract T create(Context context);

    /** Runs each task: main-thread ones at once, the others on a worker; waits for those that ask it. */
    public static void start(Context context, StartupTask<?>... tasks) {
        java.util.List<java.util.concurrent.Future<?>> waits = new java.util.ArrayList<>();
        for (StartupTask<?> task : tasks) {
            if (task.callCreateOnMainThread()) {
                task.create(context);
            } else {
                java.util.concurrent.Future<?> f = EXECUTOR.submit(() -> task.create(context));
                if (task.waitOnMainThread()) {
                    waits.add(f);
                }
            }
        }
        for (java.util.concurrent.Future<?> f : waits) {
            try {
                f.get();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static final java.util.concurrent.ExecutorService EXECUTOR =
            java.util.concurrent.Executors.newSingleThreadExecutor();
}
