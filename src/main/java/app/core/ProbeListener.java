package app.core;

/** Hears when a probe starts reading from a download address. */
public interface ProbeListener {
    void onStart();
}
