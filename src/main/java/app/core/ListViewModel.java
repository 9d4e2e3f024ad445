package app.core;

import android.content.Context;

import com.app.booster.utils.SignatureChecker;
import com.baidu.mobads.sdk.api.AppActivity;
import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public class ListViewModel {
    public static String TAG_PREFIX = StringDecoder.decode("");
    private static final String LOG_TAG = "";

    private NativeCPUManager cpuManager;
    private int positionId;

    private int pageIndex = 0;
    private boolean initialLoad = true;
    private CpuAdCallback listener;

    public ListViewModel(Context activity, int positionId, CpuAdCallback listener) {
        this.positionId = positionId;
        String appSid = SignatureChecker.getInstance().getBaiduId();
        AppLog.log(LOG_TAG, StringDecoder.decode("") + appSid + StringDecoder.decode("") + positionId);
        cpuManager = new NativeCPUManager(activity, appSid, new CpuAdListenerImpl());
        AppActivity.canLpShowWhenLocked(true);
        cpuManager.setPageSize(20);
        this.listener = listener;
    }

    public static CpuAdCallback getListener(ListViewModel viewModel) {
        return viewModel.listener;
    }

    private void requestAd() {
        CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
        builder.setDownloadAppConfirmPolicy(1);
        cpuManager.setRequestParameter(builder.build());
        cpuManager.setRequestTimeoutMillis(10000);
        pageIndex = initialLoad ? 1 : (pageIndex + 1);
        cpuManager.loadAd(pageIndex, positionId, false);
    }

    public class CpuAdListenerImpl implements NativeCPUManager.CPUAdListener {
        @Override
        public void onAdError(String reason, int errorCode) {
            if (getListener(ListViewModel.this) != null) {
                getListener(ListViewModel.this).onAdError2();
            }
        }

        @Override
        public void onLpCustomEventCallBack(HashMap<String, Object> params, NativeCPUManager.DataPostBackListener listener) {
        }

        @Override
        public void onAdLoaded(List<IBasicCPUData> ads) {
            if (getListener(ListViewModel.this) != null) {
                getListener(ListViewModel.this).onAdLoaded2(ads);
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
    }

    public long getCacheTime() {
        return AdPolicy.getIndexedTime(positionId);
    }

    public int getPageIndex() {
        return pageIndex;
    }
    
    public boolean isInitialLoad() {
        return initialLoad;
    }

    public void decrementPageIndex() {
        pageIndex--;
    }

    public void saveLoadTime() {
        AdPolicy.setIndexedTime(positionId, System.currentTimeMillis());
    }

    public void loadNextPage() {
        initialLoad = false;
        requestAd();
    }

    public void refresh() {
        initialLoad = true;
        requestAd();
    }

    public interface CpuAdCallback {
        void onLoadStart();

        void onAdLoaded2(List<IBasicCPUData> ads);

        void onAdError2();
    }

    public static class WeakListener implements CpuAdCallback {
        public final WeakReference<CpuAdCallback> listenerRef;

        public WeakListener(CpuAdCallback listener) {
            listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onLoadStart() {
            CpuAdCallback listener = listenerRef.get();
            if (listener != null) {
                listener.onLoadStart();
            }
        }

        @Override
        public void onAdLoaded2(List<IBasicCPUData> ads) {
            CpuAdCallback listener = listenerRef.get();
            if (listener != null) {
                listener.onAdLoaded2(ads);
            }
        }

        @Override
        public void onAdError2() {
            CpuAdCallback listener = listenerRef.get();
            if (listener != null) {
                listener.onAdError2();
            }
        }
    }
}
