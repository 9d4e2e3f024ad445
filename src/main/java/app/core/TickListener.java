package app.core;

public interface TickListener {
    void onTick(long elapsedMillis);
}
