// Stand-in for the Baidu channel module of the outside mediation ad SDK com.milavia.ad.sdk (its loaders, which
// BaiduPidLoaderCreator names in app.core; the Baidu ad SDK is not served): a load answers at once with a plain placeholder.
package app.core;

import com.milavia.ad.sdk.FunAdType;
import com.milavia.ad.sdk.internal.api.config.Ssp;

public class BaiduExpressInterstitialLoader extends BaiduPlaceholderLoader {
    public BaiduExpressInterstitialLoader(Ssp.Pid pid) {
        super(pid, FunAdType.AdType.INTERSTITIAL);
    }
}
