package app.core;

import com.tencent.bugly.crashreport.CrashReport;

/** Hands caught exceptions to the crash SDK (Bugly). */
public class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void logException(Throwable throwable) {
        CrashReport.postCatchedException(throwable);
    }
}
