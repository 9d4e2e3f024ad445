// Stand-in for the MiMo channel module of the outside mediation ad SDK com.milavia.ad.sdk (no registry serves it):
// called members only. Reads a MiMo ad's data, serialized to JSON, into a RippedAd.
package com.milavia.ad.sdk.channel.ripper;

import com.milavia.ad.sdk.internal.api.ripper.RippedAd;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class MmUtils {
    private MmUtils() {
    }

    public static RippedAd getRipperForMMAd(JSONObject json) {
        List<String> images = new ArrayList<>();
        JSONArray imgArr = json.optJSONArray("imgUrls");
        if (imgArr != null) {
            for (int i = 0; i < imgArr.length(); i++) {
                images.add(imgArr.optString(i));
            }
        }
        return new RippedAd.Builder()
                .setCorporation(json.optString("brand"))
                .setTitle(json.optString("title"))
                .setDescription(json.optString("summary"))
                .setIconUrl(json.optString("iconUrl"))
                .setImageUrl(RippedAd.combineStrWithComma(images))
                .setClickUrl(json.optString("landingPageUrl"))
                .setDeepLinkUrl(json.optString("deeplink"))
                .setVideoUrl(json.optString("videoUrl"))
                .setAppName(json.optString("appName"))
                .setAppPkg(json.optString("packageName"))
                .build();
    }
}
