package app.core;

import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.ripper.BaseAdRipper;
import com.milavia.ad.sdk.internal.api.ripper.RippedAd;
import com.milavia.ad.sdk.internal.api.utils.LogPrinter;
import com.milavia.ad.sdk.internal.api.utils.ReflectionUtils;

import java.lang.reflect.Field;

import org.json.JSONObject;

/**
 * Json类型广告提取器
 */
public class JsonAdRipper extends BaseAdRipper {

    public JsonAdRipper(Ssp.Pid pid) {
        super(pid);
    }

    @Override
    public RippedAd getRippedAdInternal(Object ad) {
        if (ad == null) {
            return null;
        }
        try {
            Field outerField = ad.getClass().getDeclaredField("a");
            outerField.setAccessible(true);
            Object jsonSourceA = outerField.get(ad);
            if (jsonSourceA == null) {
                return null;
            }
            Field innerField = jsonSourceA.getClass().getSuperclass().getSuperclass().getDeclaredField("a");
            innerField.setAccessible(true);
            Object jsonSourceB = innerField.get(jsonSourceA);
            if (jsonSourceB == null) {
                return null;
            }
            JSONObject json = (JSONObject) ReflectionUtils.getField(jsonSourceB, "c", "d", "e", "e", "k", "N");
            return RippedAdParser.parse(json);
        } catch (Exception e) {
            LogPrinter.e(e);
        }
        return null;
    }
}
