// Stand-in for the TalkingData analytics SDK (com.tendcloud.tenddata; no registry serves it): called members only.
// Nothing is sent; with setReportUncaughtExceptions(true) uncaught exceptions are logged before the default handler runs.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TCAgent {
    public static boolean LOG_ON = true;
    private static boolean reportUncaughtExceptions;
    private static boolean handlerInstalled;

    public static void init(Context context) {
        if (LOG_ON) {
            Log.d("TCAgent", "init " + context.getPackageName());
        }
    }

    public static synchronized void setReportUncaughtExceptions(boolean report) {
        reportUncaughtExceptions = report;
        if (report && !handlerInstalled) {
            handlerInstalled = true;
            final Thread.UncaughtExceptionHandler next = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                if (reportUncaughtExceptions) {
                    Log.e("TCAgent", "uncaught exception in " + thread.getName(), e);
                }
                if (next != null) {
                    next.uncaughtException(thread, e);
                }
            });
        }
    }
}
