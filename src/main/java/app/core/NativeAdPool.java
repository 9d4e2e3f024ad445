package app.core;

import android.content.Context;

import com.milavia.ad.sdk.FunAdLoadListener;
import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.FunNativeAd;
import com.milavia.ad.sdk.FunNativeAd2;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/** Native ads kept ready per ad space: obtainAd hands out a loaded one (null while none is) and loads the next. */
public class NativeAdPool {
    private static final Map<String, NativeAdPool> POOLS = new HashMap<>();

    private final String sid;
    private final ArrayDeque<FunNativeAd> ready = new ArrayDeque<>();

    private NativeAdPool(String sid) {
        this.sid = sid;
    }

    public static synchronized NativeAdPool getOrCreate(String sid) {
        NativeAdPool pool = POOLS.get(sid);
        if (pool == null) {
            pool = new NativeAdPool(sid);
            POOLS.put(sid, pool);
        }
        return pool;
    }

    public FunNativeAd obtainAd(Context context) {
        FunNativeAd ad = ready.poll();
        FunAdSdk.getAdFactory().loadAd(context, new FunAdSlot.Builder().setSid(sid).build(), new FunAdLoadListener() {
            @Override
            public void onAdLoaded(String loadedSid) {
                FunNativeAd2 nativeAd = FunAdSdk.getAdFactory().getNativeAd2(context, loadedSid);
                if (nativeAd != null && nativeAd.getNativeInfo() instanceof FunNativeAd) {
                    ready.add((FunNativeAd) nativeAd.getNativeInfo());
                }
            }

            @Override
            public void onError(String failedSid) {
            }
        });
        return ad;
    }
}
