package app.core;

/**
 * Runs a posted task and logs how long it took.
 */
public class RunnableWrapper implements Runnable {

    private final Runnable runnable;

    public RunnableWrapper(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        runnable.run();
        Logger4.log(runnable + " ran in ms: " + (System.currentTimeMillis() - start));
    }
}
