package com.milavia.ad.sdk.channel.ripper;

import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.ripper.BaseAdRipper;
import com.milavia.ad.sdk.internal.api.ripper.RippedAd;

import app.core.StringDecoder;

import java.lang.reflect.Field;

import org.json.JSONObject;

public class HwBannerRipper extends BaseAdRipper {
    public HwBannerRipper(Ssp.Pid pid) {
        super(pid);
    }

    @Override
    public RippedAd getRippedAdInternal(Object rawAd) {
        try {
            // Reads the ad data through the SDK's private fields
            Field decorFld = rawAd.getClass().getDeclaredField(StringDecoder.decode(""));
            decorFld.setAccessible(true);
            Object decorObj = decorFld.get(rawAd);
            if (decorObj == null) {
                return null;
            }
            Field wrapFld = decorObj.getClass().getDeclaredField(StringDecoder.decode(""));
            wrapFld.setAccessible(true);
            Object wrapObj = wrapFld.get(decorObj);
            if (wrapObj == null) {
                return null;
            }
            Field decorFld2 = wrapObj.getClass().getDeclaredField(StringDecoder.decode(""));
            decorFld2.setAccessible(true);
            Object decorObj2 = decorFld2.get(wrapObj);
            if (decorObj2 == null) {
                return null;
            }
            Field decorFld3 = decorObj2.getClass().getDeclaredField(StringDecoder.decode(""));
            decorFld3.setAccessible(true);
            Object decorObj3 = decorFld3.get(decorObj2);
            if (decorObj3 == null) {
                return null;
            }
            Field strFld = decorObj3.getClass().getDeclaredField(StringDecoder.decode(""));
            strFld.setAccessible(true);
            Object strObj = strFld.get(decorObj3);
            JSONObject jsonObject = new JSONObject(strObj.toString());
            return HwUtils.getRipperAdForHw(jsonObject);
        } catch (Exception e) {
            return null;
        }
    }

}
