package app.core;

/** The default bodies of the ad listener callbacks that a listener hands on to: they do nothing. */
public final class AdCallbackHelper {
    private AdCallbackHelper() {
    }

    public static void onAdClicked(Object listener) {
    }

    public static void onAdClick(Object listener) {
    }

    public static void onAdClose(Object listener) {
    }

    public static void onShow(Object listener) {
    }

    public static void notifyClicked(Object listener) {
    }

    public static void notifyLoaded(Object listener) {
    }

    public static void invokeClick(Object listener) {
    }

    public static void invokeLoaded(Object listener) {
    }
}
