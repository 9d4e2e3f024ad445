// Stand-in for the Tencent GDT ad SDK (com.qq.e; no registry serves it): called members only.
package com.qq.e.comm.managers;

public class GDTAdSdk {
    private static final GDTAdManager MANAGER = new GDTAdManager();

    public static GDTAdManager getGDTAdManger() {
        return MANAGER;
    }

    public interface OpenOrInstallAppDialogListener {
        void onDialogResult(int result);
    }

    public static class GDTAdManager {
        /**
         * Offers to open or install an app that an ad downloaded; returns 0 when there is none, so no dialog shows.
         * The stand-in downloads nothing, so there is never one.
         */
        public int showOpenOrInstallAppDialog(OpenOrInstallAppDialogListener listener) {
            return 0;
        }
    }
}
