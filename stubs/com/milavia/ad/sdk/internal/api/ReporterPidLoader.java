// Stand-in for the outside mediation ad SDK com.milavia.ad.sdk (no registry serves it): called members only.
// The base of a channel loader: it keeps the loaded ads, hands the load/show events of a channel on to the
// listeners of the mediation API, and rips each loaded ad for reporting.
package com.milavia.ad.sdk.internal.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.milavia.ad.sdk.FunAdInteractionListener;
import com.milavia.ad.sdk.FunAdLoadListener;
import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.FunAdType;
import com.milavia.ad.sdk.FunNativeAd2;
import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.ripper.AdRipper;
import com.milavia.ad.sdk.internal.api.ripper.RippedAd;
import com.milavia.ad.sdk.internal.api.utils.AdReporter;
import com.milavia.ad.sdk.internal.api.utils.LogPrinter;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public abstract class ReporterPidLoader<A> implements PidLoader {

    protected final Ssp.Pid mPid;
    protected final FunAdType mAdType;
    private final ArrayDeque<A> ads = new ArrayDeque<>();
    private final Map<A, String> showSids = new HashMap<>();
    private final Map<A, FunAdInteractionListener> showListeners = new HashMap<>();
    private FunAdLoadListener loadListener;
    private String loadSid;
    private AdRipper ripper;
    private AdReporter<A> reporter;

    public ReporterPidLoader(FunAdType adType, Ssp.Pid pid) {
        this(adType, pid, false, false, false);
    }

    public ReporterPidLoader(FunAdType adType, Ssp.Pid pid, boolean flag1, boolean flag2, boolean flag3) {
        mAdType = adType;
        mPid = pid;
    }

    protected abstract void loadInternal(Context context, FunAdSlot adSlot);

    protected abstract boolean showInternal(Activity activity, ViewGroup container, String sid, A ad);

    protected abstract void destroyInternal(A ad);

    public AdRipper createAdRipper(Ssp.Pid pid) {
        return null;
    }

    public AdReporter<A> createAdReporter() {
        return null;
    }

    public FunNativeAd2 getNativeAdInternal2(Context context, String sid, A ad) {
        return null;
    }

    public double getAdBiddingPrices(Object ad) {
        return 0;
    }

    public void setAdBiddingResult(Object ad, double highestPrice, double secondaryHighestPrice, boolean isWin, int reason) {
    }

    @Override
    public void load(Context context, FunAdSlot slot, FunAdLoadListener listener) {
        loadListener = listener;
        loadSid = slot.getSid();
        if (ripper == null) {
            ripper = createAdRipper(mPid);
            reporter = createAdReporter();
        }
        loadInternal(context, slot);
    }

    @Override
    public synchronized boolean isReady() {
        return !ads.isEmpty();
    }

    @Override
    public boolean show(Activity activity, ViewGroup container, String sid, FunAdInteractionListener listener) {
        A ad;
        synchronized (this) {
            ad = ads.poll();
        }
        if (ad == null) {
            if (listener != null) {
                listener.onAdError(sid);
            }
            return false;
        }
        startShow(ad, sid, listener);
        return showInternal(activity, container, sid, ad);
    }

    @Override
    public FunNativeAd2 getNativeAd2(Context context, String sid) {
        A ad;
        synchronized (this) {
            ad = ads.poll();
        }
        return ad == null ? null : getNativeAdInternal2(context, sid, ad);
    }

    @Override
    public synchronized void destroy() {
        for (A ad : ads) {
            destroyInternal(ad);
        }
        ads.clear();
        showSids.clear();
        showListeners.clear();
    }

    synchronized void startShow(A ad, String sid, FunAdInteractionListener listener) {
        showSids.put(ad, sid);
        if (listener != null) {
            showListeners.put(ad, listener);
        }
    }

    synchronized void endShow(A ad) {
        showSids.remove(ad);
        showListeners.remove(ad);
    }

    private synchronized FunAdInteractionListener listenerOf(A ad) {
        return showListeners.get(ad);
    }

    private synchronized String sidOf(A ad) {
        String sid = showSids.get(ad);
        return sid == null ? loadSid : sid;
    }

    protected void onLoadStart(FunAdSlot adSlot) {
        LogPrinter.d("load start %s %s", mPid.type, mPid.pid);
    }

    protected void onAdLoaded(A ad) {
        synchronized (this) {
            ads.add(ad);
        }
        if (ripper != null) {
            RippedAd rippedAd = ripper.getRippedAd(ad);
            LogPrinter.d("loaded %s %s: %s", mPid.type, mPid.pid, rippedAd == null ? null : rippedAd.title);
        }
        if (loadListener != null) {
            loadListener.onAdLoaded(loadSid);
        }
    }

    protected void onError(int code, String message) {
        LogPrinter.e("load error %s %s: %d %s", mPid.type, mPid.pid, code, message);
        if (loadListener != null) {
            loadListener.onError(loadSid);
        }
    }

    protected void onError(String message) {
        onError(-1, message);
    }

    protected void onShowStart(A ad) {
        LogPrinter.d("show start %s %s", mPid.type, mPid.pid);
    }

    protected void onAdShow(A ad, boolean repeated) {
        if (repeated) {
            return;
        }
        if (reporter != null) {
            reporter.onShow(ad);
        }
        FunAdInteractionListener listener = listenerOf(ad);
        if (listener != null) {
            listener.onAdShow(sidOf(ad), mPid.type, mPid.pid);
        }
    }

    protected void onAdShow(A ad, boolean repeated, String tid) {
        onAdShow(ad, repeated);
    }

    protected void onAdClicked(A ad, boolean repeated) {
        if (reporter != null && !repeated) {
            reporter.onClick(ad);
        }
        FunAdInteractionListener listener = listenerOf(ad);
        if (listener != null) {
            listener.onAdClicked(sidOf(ad), mPid.type, mPid.pid);
        }
    }

    protected void onAdClose(A ad) {
        FunAdInteractionListener listener = listenerOf(ad);
        String sid = sidOf(ad);
        endShow(ad);
        if (listener != null) {
            listener.onAdClose(sid);
        }
    }

    protected void onAdError(A ad, int code, String message) {
        LogPrinter.e("show error %s %s: %d %s", mPid.type, mPid.pid, code, message);
        FunAdInteractionListener listener = listenerOf(ad);
        String sid = sidOf(ad);
        endShow(ad);
        if (listener != null) {
            listener.onAdError(sid);
        }
    }

    protected void onAdError(A ad, String message) {
        onAdError(ad, -1, message);
    }

    protected void onRewardedVideo(A ad) {
        FunAdInteractionListener listener = listenerOf(ad);
        if (listener != null) {
            listener.onRewardedVideo(sidOf(ad), mPid.type, mPid.pid);
        }
    }

    protected void onRewardedVideo(A ad, String tid) {
        onRewardedVideo(ad);
    }

    /** A transaction id for one reward request: the pid and the request time. */
    protected String getTid(String current) {
        return mPid.pid + '_' + current;
    }

    /** The custom data sent with a reward request for server-side verification. */
    protected String buildExtra(Context context, String tid, String current) {
        try {
            return new JSONObject().put("tid", tid).put("time", current).put("pkg", context.getPackageName()).toString();
        } catch (JSONException e) {
            return "";
        }
    }
}
