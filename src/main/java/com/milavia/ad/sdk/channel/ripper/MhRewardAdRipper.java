package com.milavia.ad.sdk.channel.ripper;

import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.ripper.BaseAdRipper;
import com.milavia.ad.sdk.internal.api.ripper.RippedAd;
import com.milavia.ad.sdk.internal.api.utils.LogPrinter;
import com.galtedor.adsdk.video.RewardVideoAd;

import app.core.StringDecoder;
import app.core.MhAdInfo;

import java.lang.reflect.Field;

public class MhRewardAdRipper extends BaseAdRipper {

    public MhRewardAdRipper(Ssp.Pid pid) {
        super(pid);
    }

    @Override
    public RippedAd getRippedAdInternal(Object rawAd) {
        try {
            if (!(rawAd instanceof RewardVideoAd)) return null;

            Field fld = rawAd.getClass().getDeclaredField(StringDecoder.decode(""));
            fld.setAccessible(true);
            Object decorObj = fld.get(rawAd);
            if (decorObj == null) {
                return null;
            }

            fld = decorObj.getClass().getDeclaredField(StringDecoder.decode(""));
            fld.setAccessible(true);
            Object adInfoObj = fld.get(decorObj);
            if (adInfoObj != null) {
                MhAdInfo adInfo = (MhAdInfo) adInfoObj;
                RippedAd.Builder builder = new RippedAd.Builder()
                        .setCorporation(adInfo.publisher)
                        .setTitle(adInfo.title)
                        .setDescription(adInfo.description)
                        .setIconUrl(adInfo.icon_url)
                        .setImageUrl(adInfo.img_url)
                        .setDeepLinkUrl(adInfo.deep_link)
                        .setVideoUrl(adInfo.video_url)
                        .setVideoImageUrl(adInfo.video_image_url)
                        .setAppName(adInfo.app_name)
                        .setAppPkg(adInfo.package_name);

                int interactType = adInfo.interact_type;
                if (interactType == 0) {
                    builder.setClickUrl(adInfo.ad_url);
                } else if (interactType == 1) {
                    builder.setAppUrl(adInfo.ad_url);
                }
                return builder.build();
            }

        } catch (Exception e) {
            LogPrinter.e(e.getMessage());
        }
        return null;
    }
}
