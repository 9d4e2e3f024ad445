package app.core;

/** The splash ad SDK's load reports (ad, stage, result, time taken); its server is not there, so they go to the log. */
public final class AdReporter2 {
    private static final String TAG = "AdReporter2";

    private AdReporter2() {
    }

    public static void report(String sessionId, AdData ad, String stage, String result, long startTime, String message) {
        AppLog.debugParts(TAG, stage, " ", result, " session=", sessionId, " ms=",
                System.currentTimeMillis() - startTime, " ", message);
    }
}
