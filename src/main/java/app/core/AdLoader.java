package app.core;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.milavia.ad.sdk.FunAdType;
import com.milavia.ad.sdk.internal.api.ReporterPidLoader;
import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.ripper.AdRipper;
import com.milavia.ad.sdk.internal.api.utils.AdReporter;

/**
 * 广告加载器
 *
 * @param <A> 广告类型
 */
public abstract class AdLoader<A extends TTAdHolder> extends ReporterPidLoader<A> {
    public TTAdNative ttAdNative;

    public AdLoader(FunAdType adType, Ssp.Pid pid) {
        this(adType, pid, false);
    }

    public AdLoader(FunAdType adType, Ssp.Pid ssp, boolean immutableTemplateAd) {
        this(adType, ssp, immutableTemplateAd, false);
    }

    public AdLoader(FunAdType adType, Ssp.Pid pid, boolean immutableTemplateAd, boolean optimized) {
        super(adType, pid, true, immutableTemplateAd, optimized);
    }

    @Override
    public synchronized void destroy() {
        super.destroy();
        ttAdNative = null;
    }

    @Override
    public AdRipper createAdRipper(Ssp.Pid pid) {
        return new JsonAdRipper(pid);
    }

    @Override
    public AdReporter<A> createAdReporter() {
        return new TTAdReporter<>(mPid.pid, mPid.type);
    }
}
