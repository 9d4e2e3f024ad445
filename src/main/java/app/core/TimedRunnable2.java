package app.core;

public class TimedRunnable2 implements Runnable  {
    /*
     * Wraps another runnable; when timing is enabled, runs slower than
     * timeoutMillis are logged together with the place where the wrapper
     * was created.
     */
    private final Runnable task;
    private boolean trackTime = false;
    private Exception creationStack;
    private final long timeoutMillis = 1000;

    public TimedRunnable2(Runnable work) {
        if (null == work) {
            throw new NullPointerException(StringDecoder.a(""));
        }
        task = work;
        trackTime = BuildConfig.brandMatches;
        creationStack = new Exception(StringDecoder.a("") + work);
    }

    public TimedRunnable2(Runnable work, boolean timed) {
        if (null == work) {
            throw new NullPointerException(StringDecoder.a(""));
        }
        task = work;
        trackTime = timed;
        if (trackTime) {
            creationStack = new Exception(StringDecoder.a("") + work);
        }
    }

    @Override
    public void run() {
        long startTime = 0;
        if (trackTime) {
            startTime = System.currentTimeMillis();
        }
        try {
            task.run();
        } catch (Throwable t) {
            if (BuildConfig.brandMatches) {
                Logger3.error(StringDecoder.a("") + task, t);
                if (trackTime) {
                    Logger3.error(StringDecoder.a(""), creationStack);
                }
            }
            throw new RuntimeException(t);
        } finally {

            if ( trackTime){
                if (BuildConfig.brandMatches) {
                    long runTime = System.currentTimeMillis() - startTime;
                    if (runTime > timeoutMillis) {
                        StackTraceElement[] astack = creationStack.getStackTrace();
                        if (null == astack || astack.length < 3) {
                            return;
                        }
                        StackTraceElement stack = astack[2];
                        if (null == stack) {
                            return;
                        }
                        StringBuilder sb = new StringBuilder();
                        sb.append(stack.getClassName()).append('.').
                                append(stack.getMethodName()).append('[').append(stack.getFileName()).
                                append(':').append(stack.getLineNumber()).append("]");
                        Logger3.info(StringDecoder.a("") + sb + StringDecoder.a("") + runTime + StringDecoder.a(""));
                    }
                }
            }
            creationStack = null;
        }
    }

    @Override
    public String toString() {
        return StringDecoder.a("") + task.toString() + StringDecoder.a("");
    }
}
