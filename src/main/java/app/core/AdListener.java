package app.core;

/** Callbacks of an ad requested through AdManager3. */
public interface AdListener {
    void onAdLoaded();

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdError(String message);
}
