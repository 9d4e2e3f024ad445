package app.core;

import android.util.Log;

public class TimedRunnable implements Runnable {

    private static final String logTag = StringDecoder.decode("");
    private final Runnable task;
    private final long thresholdMillis = 5_000;
    private Exception creationStack;
    private boolean trackTime = false;


    public TimedRunnable(Runnable task) {
        if (task == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        this.task = task;
        trackTime = true;

        creationStack = new Exception(StringDecoder.decode("") + task);
    }

    public TimedRunnable(Runnable task, boolean trackTime) {
        if (task == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        this.task = task;
        this.trackTime = trackTime;

        if (trackTime) {
            creationStack = new Exception(StringDecoder.decode("") + task);
        }
    }

    @Override
    public void run() {
        long start = trackTime ? System.currentTimeMillis() : 0;
        try {
            task.run();
        } catch (Throwable tr) {
            Log.e(logTag, StringDecoder.decode("") + task, tr);
            if (trackTime) {
                Log.e(logTag, StringDecoder.decode(""), creationStack);
            }
        } finally {
            if (trackTime) {
                long duration = System.currentTimeMillis() - start;
                if (duration > thresholdMillis) {
                    Log.i(logTag, StringDecoder.decode("") + task + StringDecoder.decode("") + duration + StringDecoder.decode("") + creationStack.getMessage());
                }
            }
            creationStack = null;
        }
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + task.toString() + StringDecoder.decode("");
    }
}
