package app.core;

/** A timed task whose failure is logged under its tag and message instead of thrown. */
public abstract class TimeoutTask implements Runnable {
    private final String tag;
    private final String message;

    public TimeoutTask(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }

    public abstract void execute() throws Exception;

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            AppLog.error(tag, message, e);
        }
    }
}
