package app.core;

import com.milavia.ad.sdk.internal.api.utils.AdReporter;

/**
 * 穿山甲广告的展示/点击上报
 *
 * @param <A> 广告类型
 */
public class TTAdReporter<A extends TTAdHolder> extends AdReporter<A> {
    public TTAdReporter(String pid, String type) {
        super(pid, type);
    }
}
