package app.core;

import android.webkit.WebView;

/** Starts the WebView engine once, so that the first web page opens fast. */
public class WarmupManager {

    public static void warmUp() {
        new WebView(AppContextHolder.getContext()).destroy();
    }
}
