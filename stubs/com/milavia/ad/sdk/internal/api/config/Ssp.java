// Stand-in for the outside mediation ad SDK com.milavia.ad.sdk (no registry serves it): called members only.
package com.milavia.ad.sdk.internal.api.config;

public class Ssp {

    /** One ad source: the channel's ad unit id and its type key. */
    public static class Pid {
        public String pid;
        public String type;
        public boolean isHorizontal;

        public Pid(String type, String pid) {
            this.type = type;
            this.pid = pid;
        }
    }
}
