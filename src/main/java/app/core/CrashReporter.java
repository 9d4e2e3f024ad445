package app.core;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

/** Hands caught exceptions to the crash SDK (Bugly). */
public class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();
    private boolean reportUncaught;

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public static CrashReporter getInstance(Context context) {
        return INSTANCE;
    }

    /** Reports uncaught exceptions (while the filter lets them through), then hands them on. */
    public void install() {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                if (reportUncaught) {
                    CrashReport.postCatchedException(e);
                }
                if (previous != null) {
                    previous.uncaughtException(t, e);
                }
            }
        });
    }

    /** Whether uncaught exceptions are reported, and the server they go to. */
    public void setFilter(boolean report, String url) {
        reportUncaught = report;
        CrashReport.setServerUrl(url);
    }

    public void logException(Throwable throwable) {
        CrashReport.postCatchedException(throwable);
    }
}
