package app.core;

import com.milavia.ad.sdk.internal.api.ripper.RippedAd;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 把广告的Json素材解析为 RippedAd
 */
public class RippedAdParser {

    public static RippedAd parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        List<String> imageUrls = new ArrayList<>();
        JSONArray images = json.optJSONArray(StringDecoder.decode(""));
        if (images != null) {
            for (int i = 0; i < images.length(); i++) {
                JSONObject image = images.optJSONObject(i);
                if (image != null) {
                    imageUrls.add(image.optString(StringDecoder.decode("")));
                }
            }
        }
        JSONObject app = json.optJSONObject(StringDecoder.decode(""));
        RippedAd.Builder builder = new RippedAd.Builder()
                .setTitle(json.optString(StringDecoder.decode("")))
                .setDescription(json.optString(StringDecoder.decode("")))
                .setIconUrl(json.optString(StringDecoder.decode("")))
                .setImageUrl(RippedAd.combineStrWithComma(imageUrls))
                .setClickUrl(json.optString(StringDecoder.decode("")))
                .setDeepLinkUrl(json.optString(StringDecoder.decode("")))
                .setVideoUrl(json.optString(StringDecoder.decode("")));
        if (app != null) {
            builder.setAppName(app.optString(StringDecoder.decode("")))
                    .setAppPkg(app.optString(StringDecoder.decode("")))
                    .setAppUrl(app.optString(StringDecoder.decode("")));
        }
        return builder.build();
    }
}
