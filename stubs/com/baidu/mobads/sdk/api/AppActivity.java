// Stand-in for the Baidu mobads SDK content feed (com.baidu.mobads.sdk.api; no registry serves it): called members only, no network.
package com.baidu.mobads.sdk.api;

/** The SDK's landing-page activity. */
public class AppActivity {
    private static boolean lpShowWhenLocked;

    public static void canLpShowWhenLocked(boolean show) {
        lpShowWhenLocked = show;
    }
}
