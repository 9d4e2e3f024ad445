// Stand-in for the outside mediation ad SDK com.milavia.ad.sdk (no registry serves it): called members only.
package com.milavia.ad.sdk;

public final class FunAdSdk {

    private static final FunAdFactory FACTORY = new FunAdFactory();
    private static final FunAdConfig CONFIG = new FunAdConfig();
    private static boolean logEnabled;

    private FunAdSdk() {
    }

    public static FunAdFactory getAdFactory() {
        return FACTORY;
    }

    public static FunAdConfig getFunAdConfig() {
        return CONFIG;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }
}
