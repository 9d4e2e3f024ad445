// Stand-in for the Baidu channel module of the outside mediation ad SDK com.milavia.ad.sdk (its loaders, which
// BaiduPidLoaderCreator names in app.core; the Baidu ad SDK is not served): a load answers at once with a plain placeholder.
// The content feed loads through the Baidu content SDK stand-in (NativeCPUManager); its first item is the ad.
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.FunAdType;
import com.milavia.ad.sdk.internal.api.ReporterPidLoader;
import com.milavia.ad.sdk.internal.api.config.Ssp;

import java.util.HashMap;
import java.util.List;

public class BaiduNativeCpuLoader extends ReporterPidLoader<IBasicCPUData> {

    public BaiduNativeCpuLoader(Ssp.Pid pid) {
        super(FunAdType.obtainType(pid, FunAdType.AdType.NATIVE), pid);
    }

    @Override
    protected void loadInternal(Context context, FunAdSlot adSlot) {
        onLoadStart(adSlot);
        NativeCPUManager manager = new NativeCPUManager(context, mPid.pid, new NativeCPUManager.CPUAdListener() {
            @Override
            public void onAdError(String reason, int errorCode) {
                onError(errorCode, reason);
            }

            @Override
            public void onLpCustomEventCallBack(HashMap<String, Object> params, NativeCPUManager.DataPostBackListener listener) {
            }

            @Override
            public void onAdLoaded(List<IBasicCPUData> ads) {
                if (ads == null || ads.isEmpty()) {
                    onError(0, "empty");
                } else {
                    BaiduNativeCpuLoader.this.onAdLoaded(ads.get(0));
                }
            }

            @Override
            public void onExitLp() {
            }

            @Override
            public void onVideoDownloadSuccess() {
            }

            @Override
            public void onVideoDownloadFailed() {
            }

            @Override
            public void onDisLikeAdClick(int index, String reason) {
            }
        });
        manager.setPageSize(1);
        manager.loadAd(1, 0, true);
    }

    @Override
    protected boolean showInternal(Activity activity, ViewGroup container, String sid, final IBasicCPUData ad) {
        onShowStart(ad);
        if (container == null) {
            onAdError(ad, "no container");
            return false;
        }
        TextView view = new TextView(activity);
        view.setText(ad.getTitle());
        view.setOnClickListener(v -> {
            ad.handleClick(v);
            onAdClicked(ad, false);
        });
        container.addView(view);
        ad.onImpression(view);
        onAdShow(ad, false);
        return true;
    }

    @Override
    protected void destroyInternal(IBasicCPUData ad) {
    }
}
