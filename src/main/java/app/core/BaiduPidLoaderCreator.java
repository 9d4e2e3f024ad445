package app.core;

import com.milavia.ad.sdk.internal.api.PidLoader;
import com.milavia.ad.sdk.internal.api.PidLoaderCreator;
import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.utils.LogPrinter;

public class BaiduPidLoaderCreator implements PidLoaderCreator {

    @Override
    public PidLoader create(Ssp.Pid pid) {
        switch (pid.type) {
            case "baiduSplash":
                return new BaiduSplashLoader(pid);
            case "baiduExpressInterstitial":
                return new BaiduExpressInterstitialLoader(pid);
            case "baiduFullScreenVideo":
                return new BaiduFullScreenVideoLoader(pid);
            case "baiduRewardVideo":
                return new BaiduRewardVideoLoader(pid);
            case "baiduNativeCpu":
                return new BaiduNativeCpuLoader(pid);
            case "baiduFeed":
                return new BaiduFeedLoader(pid);
        }
        LogPrinter.e("Not supported pid.type:%s", pid.type);
        return null;
    }
}
