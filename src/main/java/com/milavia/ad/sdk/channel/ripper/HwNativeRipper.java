package com.milavia.ad.sdk.channel.ripper;

import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.ripper.BaseAdRipper;
import com.milavia.ad.sdk.internal.api.ripper.RippedAd;

import app.core.StringDecoder;

import java.lang.reflect.Field;

import org.json.JSONObject;

public class HwNativeRipper extends BaseAdRipper {
    public HwNativeRipper(Ssp.Pid pid) {
        super(pid);
    }

    @Override
    public RippedAd getRippedAdInternal(Object rawAd) {
        try {
            // Reads the ad data through the SDK's private fields
            Field field = rawAd.getClass().getDeclaredField(StringDecoder.decode(""));
            field.setAccessible(true);
            Object obj = field.get(rawAd);
            if (obj == null) return null;

            field = obj.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(""));
            field.setAccessible(true);
            obj = field.get(obj);
            if (obj == null) return null;

            field = obj.getClass().getDeclaredField(StringDecoder.decode(""));
            field.setAccessible(true);
            Object str = field.get(obj);
            JSONObject jsonObject = new JSONObject(str.toString());
            return HwUtils.getRipperAdForHw(jsonObject);
        } catch (Exception e) {
            return null;
        }
    }

}
