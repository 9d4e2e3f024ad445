package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs its tasks one after another on its own background thread. */
public class TaskRunner {

    private static final ExecutorService SHARED = Executors.newCachedThreadPool();

    private final ExecutorService thread = Executors.newSingleThreadExecutor();

    public void submit(RunnerTask task) {
        thread.execute(() -> {
            task.doWork();
            task.onDone();
        });
    }

    /** Runs the work on a shared background pool. */
    public static void execute(Runnable work) {
        SHARED.execute(work);
    }
}
