package app.core;

/** Work for a {@link TaskRunner}: {@link #doWork()}, then {@link #onDone()}. */
public abstract class RunnerTask {

    public abstract void doWork();

    public abstract void onDone();
}
