package app.core;

/** Hears when a probe has run out of download addresses without being cancelled. */
public interface SpeedCallback {
    void onError(String message);
}
