package app.core;

/** When a flow's result page last closed. */
public class OrderStatusReceiver {
    public static long lastCheckTime;
}
