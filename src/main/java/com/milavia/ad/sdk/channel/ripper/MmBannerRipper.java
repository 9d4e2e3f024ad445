package com.milavia.ad.sdk.channel.ripper;

import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.ripper.BaseAdRipper;
import com.milavia.ad.sdk.internal.api.ripper.RippedAd;
import com.miui.zeus.mimo.sdk.utils.GsonHolder;

import app.core.StringDecoder;

import java.lang.reflect.Field;

import org.json.JSONObject;

public class MmBannerRipper extends BaseAdRipper {
    public MmBannerRipper(Ssp.Pid pid) {
        super(pid);
    }

    @Override
    public RippedAd getRippedAdInternal(Object rawAd) {
        try {
            // Reads the ad data through the SDK's private fields and serializes it to JSON
            Field wrapFld = rawAd.getClass().getDeclaredField(StringDecoder.decode(""));
            wrapFld.setAccessible(true);
            Object wrapObj = wrapFld.get(rawAd);
            if (wrapObj == null) {
                return null;
            }

            Field decorFld = wrapObj.getClass().getDeclaredField(StringDecoder.decode(""));
            decorFld.setAccessible(true);
            Object decorObj = decorFld.get(wrapObj);
            if (decorObj == null) {
                return null;
            }

            return MmUtils.getRipperForMMAd(new JSONObject(GsonHolder.b().toJson(decorObj)));
        } catch (Exception e) {
            return null;
        }
    }
}
