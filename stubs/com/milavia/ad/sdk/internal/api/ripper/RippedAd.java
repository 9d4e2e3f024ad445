// Stand-in for the outside mediation ad SDK com.milavia.ad.sdk (no registry serves it): called members only.
package com.milavia.ad.sdk.internal.api.ripper;

import java.util.List;

/** The creative data read from a channel's ad. */
public class RippedAd {
    public final String corporation;
    public final String title;
    public final String description;
    public final String iconUrl;
    public final String appUrl;
    public final String clickUrl;
    public final String deepLinkUrl;
    public final String imageUrl;
    public final String videoUrl;
    public final String appName;
    public final String appPkg;
    public final String videoImageUrl;
    public final Object raw;

    public RippedAd(String corporation, String title, String description, String iconUrl, String appUrl, String clickUrl,
                    String deepLinkUrl, String imageUrl, String videoUrl, String appName, String appPkg, String videoImageUrl,
                    Object raw) {
        this.corporation = corporation;
        this.title = title;
        this.description = description;
        this.iconUrl = iconUrl;
        this.appUrl = appUrl;
        this.clickUrl = clickUrl;
        this.deepLinkUrl = deepLinkUrl;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        this.appName = appName;
        this.appPkg = appPkg;
        this.videoImageUrl = videoImageUrl;
        this.raw = raw;
    }

    public static String combineStrWithComma(List<String> strings) {
        return strings == null ? null : String.join(",", strings);
    }

    public static class Builder {
        private String corporation, title, description, iconUrl, appUrl, clickUrl, deepLinkUrl, imageUrl, videoUrl,
                appName, appPkg, videoImageUrl;

        public Builder setCorporation(String v) { corporation = v; return this; }

        public Builder setTitle(String v) { title = v; return this; }

        public Builder setDescription(String v) { description = v; return this; }

        public Builder setIconUrl(String v) { iconUrl = v; return this; }

        public Builder setAppUrl(String v) { appUrl = v; return this; }

        public Builder setClickUrl(String v) { clickUrl = v; return this; }

        public Builder setDeepLinkUrl(String v) { deepLinkUrl = v; return this; }

        public Builder setImageUrl(String v) { imageUrl = v; return this; }

        public Builder setVideoUrl(String v) { videoUrl = v; return this; }

        public Builder setAppName(String v) { appName = v; return this; }

        public Builder setAppPkg(String v) { appPkg = v; return this; }

        public Builder setVideoImageUrl(String v) { videoImageUrl = v; return this; }

        public RippedAd build() {
            return new RippedAd(corporation, title, description, iconUrl, appUrl, clickUrl, deepLinkUrl, imageUrl,
                    videoUrl, appName, appPkg, videoImageUrl, null);
        }
    }
}
