package app.core;

/** The outcome of one network check: value is a Boolean, true when the check passed. */
public class CheckResult {
    public final Object value;

    public CheckResult(Object value) {
        this.value = value;
    }
}
