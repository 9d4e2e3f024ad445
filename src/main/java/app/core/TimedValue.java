package app.core;

public class TimedValue {
    public Object value;
    public String key;
    public long expire;
    public long expireAt;
    public final boolean mutable;

    public TimedValue(boolean mutable, Object value) {
        this.mutable = mutable;
        this.value = value;
    }
}
