package app.core;

/** The ad views' time base: one second, in ms. */
public final class SizeConstants {
    public static final int BASE = 1000;

    private SizeConstants() {
    }
}
