package app.core;

import android.content.Context;

/** Starts the junk scan in the background, so that the clean pages find its result. */
public class ScanLauncher {

    private ScanLauncher() {
    }

    public static ScanLauncher with(Context context) {
        return new ScanLauncher();
    }

    public static ScanLauncher from(Context context) {
        return with(context);
    }

    public void start() {
        JunkScanManager.getInstance().startScan(null, false, false);
    }
}
