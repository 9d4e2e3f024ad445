package app.core;

import android.content.Context;

import com.milavia.ad.sdk.ChannelNativeAds;
import com.milavia.ad.sdk.FunAdInteractionListener;

/**
 * 自渲染原生广告的事件监听: 持有渠道的原生广告, 把展示/点击/关闭等事件交给内层监听
 */
public class NativeAdBinder implements FunAdInteractionListener {
    public final Context context;
    public final ChannelNativeAds channelNativeAds;
    public final String placement;
    private final FunAdInteractionListener listener;

    public NativeAdBinder(Context context, ChannelNativeAds channelNativeAds, String placement, FunAdInteractionListener listener) {
        this.context = context;
        this.channelNativeAds = channelNativeAds;
        this.placement = placement;
        this.listener = listener;
    }

    @Override
    public void onAdShow(String sid, String type, String pid) {
        listener.onAdShow(sid, type, pid);
    }

    @Override
    public void onAdClicked(String sid, String type, String pid) {
        listener.onAdClicked(sid, type, pid);
    }

    @Override
    public void onAdClose(String sid) {
        listener.onAdClose(sid);
    }

    @Override
    public void onAdError(String sid) {
        listener.onAdError(sid);
    }

    @Override
    public void onRewardedVideo(String sid, String type, String pid) {
        listener.onRewardedVideo(sid, type, pid);
    }
}
