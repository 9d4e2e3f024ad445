// Stand-in for the outside mediation ad SDK com.milavia.ad.sdk (no registry serves it): called members only.
package com.milavia.ad.sdk.internal.api;

import com.milavia.ad.sdk.FunAdInteractionListener;
import com.milavia.ad.sdk.internal.api.config.Ssp;

import java.util.HashSet;
import java.util.Set;

/** Hands a native ad's channel events (show, click, close) on to its loader once the app shows it. */
public class FunNativeAdListenerHelper<A, L> {
    private final ReporterPidLoader<A> loader;
    private final Set<A> shown = new HashSet<>();
    private final Set<A> clicked = new HashSet<>();

    public FunNativeAdListenerHelper(ReporterPidLoader<A> loader) {
        this.loader = loader;
    }

    public void startShow(A ad, String sid, Ssp.Pid pid, L channelListener, FunAdInteractionListener listener) {
        loader.startShow(ad, sid, listener);
    }

    public void onAdShow(A ad) {
        loader.onAdShow(ad, !shown.add(ad));
    }

    public void onAdClick(A ad) {
        loader.onAdClicked(ad, !clicked.add(ad));
    }

    public void onAdClose(A ad) {
        loader.onAdClose(ad);
    }

    public void destroy(A ad) {
        shown.remove(ad);
        clicked.remove(ad);
        loader.endShow(ad);
    }
}
