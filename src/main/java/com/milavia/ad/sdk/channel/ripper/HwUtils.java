package com.milavia.ad.sdk.channel.ripper;

import com.milavia.ad.sdk.internal.api.ripper.RippedAd;

import app.core.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HwUtils {
    public static RippedAd getRipperAdForHw(JSONObject jsonObject) {


        JSONObject metaDataJson = jsonObject.optJSONObject(StringDecoder.decode(""));
        JSONArray imgArr = jsonObject.optJSONArray(StringDecoder.decode(""));
        JSONObject downloadJson = jsonObject.optJSONObject(StringDecoder.decode(""));
        String appName = downloadJson != null ? downloadJson.optString(StringDecoder.decode("")) : "";

        List<String> imgUrlList = new ArrayList<>();
        if (imgArr != null) {
            for (int i = 0; i < imgArr.length(); i++) {
                String url = imgArr.optJSONObject(i).optString(StringDecoder.decode(""));
                imgUrlList.add(url);
            }
        }

        return new RippedAd(metaDataJson.optString(StringDecoder.decode("")),
                jsonObject.optString(StringDecoder.decode(""), ""),
                metaDataJson.optString(StringDecoder.decode("")),
                metaDataJson.optString(StringDecoder.decode("")),
                metaDataJson.optString(StringDecoder.decode("")),
                metaDataJson.optString(StringDecoder.decode("")),
                metaDataJson.optString(StringDecoder.decode("")),
                RippedAd.combineStrWithComma(imgUrlList),
                null,
                appName,
                jsonObject.optString(StringDecoder.decode("")), null, null);
    }
}
