package app.core;

/** A download attempt that may be tried again after a pause. */
public class RetryAfterException extends Exception {

    private static final int RETRY_DELAY_MILLIS = 5000;

    public int getRetryDelayMillis() {
        return RETRY_DELAY_MILLIS;
    }
}
