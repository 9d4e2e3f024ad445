package app.core;

import app.core.AdManager.AdEventListener;
import app.core.AdManager.AdListener;
import app.core.AdManager.AdLoader;
import app.core.AppSettings.AdConfigSnapshot;
import app.core.AppSettings.AdStyle;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.xyz.dom.R;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

/**
 * 扫描结束后，按参数展示插屏广告或结果页；等待期间可在广告容器中展示横幅广告。
 */
public abstract class AdGatedFragment extends Fragment {
    private static final String TAG = AdGatedFragment.class.getSimpleName();


    public String adPlacement;

    /* 事件类型常量 */
    private static final int MSG_FINISH_ACTIVITY = 454;
    public static final int MSG_SHOW_FRAGMENT = 455;

    private static final int MSG_COMPLETE = 456;
    public static final int MSG_SHOW_AD = 457;

    public static final String ARG_SOURCE_KEY = StringDecoder.decode("");
    public static final String ARG_PLACEMENT_KEY = StringDecoder.decode("");
    public static final String ARG_AUTO_ADVANCE_KEY = StringDecoder.decode("");

    /* 外部参数 */
    public boolean useInterstitial;
    public String adKey;

    public String currentAdKey;
    public String sourceKey;
    public AdStyle adConfig;
    /* 状态flags */
    public boolean firstResume = true;
    public boolean scanFinished = false;
    public boolean autoAdvance;

    public int adDelayMs = 2000;

    public abstract String getAdPlacement();

    public abstract String getPlacementKey();

    public abstract String getResultPlacement();

    public boolean isAdFree() {
        return AdManager.get(requireContext()).isPremium();
    }

    public void showNextAd() {
        if (useInterstitial) {
            // 展示插屏广告
            showInterstitial();
        } else {
            // 跳过广告，走结果页
            showResultFragment();
        }
    }
    public void scheduleNext() {
        // 延迟一定时间后进入下一步
        int msgShowNext = MSG_SHOW_FRAGMENT;
        if (useInterstitial) {
            msgShowNext = MSG_SHOW_AD;
            currentAdKey=adKey;
            // 没有免广告权益时，展示横幅
            // If not ad-free, show banner
            if (!isAdFree()) {
                if(AppSettings.getInstance().getAdMode()==1) {
                    loadBanner(getPlacementKey());
                }else {
                    showBanner(getPlacementKey());
                }
            }
        }
        handler.sendEmptyMessageDelayed(msgShowNext, adDelayMs);
        // 标记扫描完成
        handler.postDelayed(() -> markScanFinished(), adDelayMs);
    }

    /**
     * 首次 resume 时调用。
     */
    public abstract void startScan();

    /**
     * 标记扫描完成。
     */
    private void markScanFinished() {
        scanFinished = true;
    }

    /**
     * 返回键回调：触发下一步后自行禁用。
     */
    public OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            showNextAd();
            backCallback.setEnabled(false);
        }
    };

    /**
     * 全屏
     */
    public void showInterstitial() {
        if(getActivity()==null){
            return;
        }
        AdManager adManager = AdManager.get(getActivity());
        String fullAdKey = adKey + StringDecoder.decode("");
        if( adManager.getLoader().isAdReady(adPlacement)){
            adManager.getLoader().showAdWithListener(getActivity(), adPlacement, null, false, fullAdKey,
                    new InterstitialListener(this, adKey),
                    adKey);
        }else {
            handler.sendEmptyMessage(MSG_FINISH_ACTIVITY);
        }
    }

    public void showBanner(String placement) {
        if(getActivity()==null){
            return;
        }
        FrameLayout adContainer = getAdContainer();
        adContainer.setVisibility(View.VISIBLE);

        AdManager adManager = AdManager.get(getActivity());
        AdLoader loader = adManager.getLoader();
        if (loader != null) {
            loader.showAdInto(getActivity(),
                    placement,
                    adContainer,
                    false,
                    null,
                    null,
                    currentAdKey);
        }
    }

    /**
     * 结果页
     */
    public void showResultFragment() {
        FragmentManager fragmentManager = getChildFragmentManager();
        SceneResultFragment fragment = SceneResultFragment.newInstance(
                adPlacement,
                getAdPlacement(),
                getTitle(),
                getSubtitle(),
                getSource(),
                adKey + StringDecoder.decode(""),
                adKey);
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commitAllowingStateLoss();
        // 稍后回调 onAdFinished
        handler.sendEmptyMessageDelayed(MSG_COMPLETE, 500);
    }

    public void loadBanner(String placement) {
        AdManager adManager = AdManager.get(getActivity());
        AdLoader loader = adManager.getLoader();
        if (loader != null&&getAdContainer()!=null) {
            getAdContainer().setVisibility(View.VISIBLE);
            loader.showBannerAd(getActivity(),
                    getAdContainer(),
                    placement,
                    adKey + StringDecoder.decode(""),
                    adConfig,
                    getAdListener());

        }
    }

    /**
     * 广告的容器
     */
    @Nullable
    public abstract FrameLayout getAdContainer();


    public abstract String getTitle();

    public abstract String getSubtitle();

    @Nullable
    public AdEventListener getAdListener() {
        return null;
    }

    public abstract String getSource();


    public abstract void onAdFinished();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            useInterstitial = args.getBoolean(StringDecoder.decode(""));
            adKey = args.getString(StringDecoder.decode(""));
            adPlacement = args.getString(ARG_PLACEMENT_KEY);
            sourceKey = args.getString(ARG_SOURCE_KEY);
            autoAdvance = args.getBoolean(ARG_AUTO_ADVANCE_KEY, true);
        }
        AdConfigSnapshot remoteConfig = AppSettings.configs.get(StringDecoder.decode(""));
        int adMode=AdManager.get(getActivity()).getLoader().getMode();
        boolean isEnabled = remoteConfig.isEnabled();
        if(adMode==0) {
             adDelayMs = (isEnabled && isAdFree()) ? 0 : 2000;
        }else {
             adDelayMs = isEnabled&&isAdFree() &&
                AdManager.get(getActivity()).getLoader().getMode() == 1 ? 0 :2000;
        }

        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 首次 resume 时开始扫描
        if (firstResume) {
            firstResume = false;
            startScan();
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadAdIfNeeded();
    }

    public void loadAdIfNeeded() {
        AdManager AdManager = app.core.AdManager.get(getContext());
        AdLoader loader = AdManager.getLoader();
        if(!useInterstitial) {
            AdConfigSnapshot adConfig = AppSettings.configs.get(adKey);
            if (adConfig != null) {
                if (StringDecoder.decode("").equals(adKey) || StringDecoder.decode("").equals(adKey)) {
                    // 不加载广告
                } else {
                    // displayMode 为 1，或为 2 且非会员
                    if (adConfig.displayMode == 1 || (adConfig.displayMode == 2 && !AdManager.isPremium())) {
                        String placement = getAdPlacement();
                        loader.showAdInto(getContext(), placement, getAdContainer(), true, null, null, adKey);
                    }
                }
            } else {
                // 配置缺失时上报
                EventReporter2.reportUsage(adKey, getClass().getSimpleName() );
            }
        }
    }

    /* ============ 主线程 Handler ============ */

    public final MainHandler handler = new MainHandler(this);

    public static class MainHandler extends Handler {
        private final WeakReference<AdGatedFragment> ownerRef;

        public MainHandler(AdGatedFragment owner) {
            ownerRef = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            AdGatedFragment fragment = ownerRef.get();
            if (fragment == null) return;
            if(fragment.getActivity()==null) return;
            switch (msg.what) {
                case MSG_FINISH_ACTIVITY: {
                    fragment.getActivity().finish();
                    break;
                }
                case MSG_COMPLETE: {
                    fragment.onAdFinished();
                    break;
                }
                case MSG_SHOW_FRAGMENT: {
                    fragment.showResultFragment();
                    break;
                }
                case MSG_SHOW_AD: {
                    fragment.showInterstitial();
                    break;
                }
            }
        }
    }

    public static class InterstitialListener implements AdListener {
        private final WeakReference<AdGatedFragment> ownerRef;
        private String placement;

        public InterstitialListener(AdGatedFragment owner, String placement) {
            ownerRef = new WeakReference<>(owner);
            this.placement = placement;
        }

        @Override
        public void onAdClicked() {
            AdCallbackHelper.notifyClicked(this);
        }

        @Override
        public void onAdClose() {
            AdGatedFragment owner = ownerRef.get();
            if (owner == null) return;
            owner.onAdFinished();
            owner.handler.sendEmptyMessageDelayed(MSG_FINISH_ACTIVITY, 100);
        }

        @Override
        public void onAdLoaded() {
            AdCallbackHelper.notifyLoaded(this);
        }

        @Override
        public void onError(String error) {
            AdGatedFragment owner = ownerRef.get();
            if (owner == null) return;
            owner.handler.sendEmptyMessage(MSG_FINISH_ACTIVITY);
        }

        @Override
        public void onShow() {
            AdGatedFragment owner = ownerRef.get();
            if (owner == null) return;

            if (owner.useInterstitial) {
                if(StringDecoder.decode("").equals(placement)|| StringDecoder.decode("").equals(placement)){
                    AppSettings.getInstance().markResultShown();
                    AppSettings.getInstance().markResultDone();
                }else if(StringDecoder.decode("").equals(placement)) {
                    AppSettings.getInstance().markInterstitialShown();
                    AppSettings.getInstance().markInterstitialDone();
                }else if(StringDecoder.decode("").equals(placement)) {
                    AppSettings.getInstance().markBannerShown();
                    AppSettings.getInstance().markBannerDone();
                }else if(StringDecoder.decode("").equals(placement)|| StringDecoder.decode("").equals(placement)) {
                    AppSettings.getInstance().markNativeShown();
                    AppSettings.getInstance().markNativeDone();
                }
            }
            EventReporter2.reportDetailed(owner.currentAdKey,false,  owner.adPlacement);
        }
    }
}
