// Stand-in for the Xiaomi MiMo ad SDK (com.miui.zeus.mimo.sdk; no registry serves it): called members only.
package com.miui.zeus.mimo.sdk;

/** The SDK's splash ad; only its listener is used by the app's splash controller. */
public class SplashAd {

    /** What a splash ad tells its host. */
    public interface SplashAdListener {
        void onAdShow();

        void onAdClick();

        void onAdDismissed();

        void onAdLoadFailed(int code, String message);

        void onAdRenderFailed();
    }
}
