// Stand-in for Huawei HMS Ads (com.huawei.hms.ads; no registry serves it): called members only, no network; a load answers at once with a plain placeholder.
package com.huawei.hms.ads;

public class VideoConfiguration {
    public final boolean startMuted;

    private VideoConfiguration(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public static class Builder {
        private boolean startMuted = true;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoConfiguration build() {
            return new VideoConfiguration(startMuted);
        }
    }
}
