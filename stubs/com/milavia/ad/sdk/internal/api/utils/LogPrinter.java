// Stand-in for the outside mediation ad SDK com.milavia.ad.sdk (no registry serves it): called members only.
package com.milavia.ad.sdk.internal.api.utils;

import android.util.Log;

import com.milavia.ad.sdk.FunAdSdk;

public final class LogPrinter {
    private static final String TAG = "FunAdSdk";

    private LogPrinter() {
    }

    public static void d(String format, Object... args) {
        if (FunAdSdk.isLogEnabled()) {
            Log.d(TAG, format(format, args));
        }
    }

    public static void e(String format, Object... args) {
        Log.e(TAG, format(format, args));
    }

    public static void e(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }

    private static String format(String format, Object... args) {
        return args.length == 0 || format == null ? String.valueOf(format) : String.format(format, args);
    }
}
