package com.milavia.ad.sdk.channel.ripper;

import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.ripper.BaseAdRipper;
import com.milavia.ad.sdk.internal.api.ripper.RippedAd;

import app.core.StringDecoder;

import java.lang.reflect.Field;

import org.json.JSONObject;

public class HwRewardRipper extends BaseAdRipper {
    public HwRewardRipper(Ssp.Pid pid) {
        super(pid);
    }

    @Override
    public RippedAd getRippedAdInternal(Object rawAd) {
        try {
            // Reads the ad data through the SDK's private fields
            Field fld = rawAd.getClass().getDeclaredField(StringDecoder.decode(""));
            fld.setAccessible(true);
            Object obj = fld.get(rawAd);
            if (obj == null) return null;

            fld = obj.getClass().getSuperclass().getSuperclass().getDeclaredField(StringDecoder.decode(""));
            fld.setAccessible(true);
            obj = fld.get(obj);
            if (obj == null) return null;

            fld = obj.getClass().getDeclaredField(StringDecoder.decode(""));
            fld.setAccessible(true);
            JSONObject jsonObject = new JSONObject(fld.get(obj).toString());
            return HwUtils.getRipperAdForHw(jsonObject);
        } catch (Exception e) {
            return null;
        }
    }

}
