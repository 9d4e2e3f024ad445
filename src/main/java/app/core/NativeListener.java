package app.core;

/** Told when the native side is set up and before it stops. */
public interface NativeListener {

    void onInit();

    void onStop();
}
