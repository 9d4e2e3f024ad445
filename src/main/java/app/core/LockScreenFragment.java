package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.orange.apple.R;
import com.orange.apple.SlideUpLockScreen;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 锁屏页面.
 */
public class LockScreenFragment extends Fragment implements View.OnClickListener {

    public static final String adPlacement =
            StringDecoder.decode("");
    private static final int MSG_UPDATE_TIME = 6;
    private static final int MSG_AUTO_CLOSE = 7;
    private static final int MSG_SHOW_AD = 8;
    private static final String TAG= StringDecoder.decode("") + LockScreenActivity.class.getSimpleName();

    private final AtomicInteger retryCount = new AtomicInteger();
    private final Handler handler = new LockScreenHandler(this);
    private ViewGroup adContainer;
    private FrameLayout adFrame;
    private TextView closeButton;
    private LinearLayout pageContent;
    private LockAdCallback adListener;
    private String currentPlacement;
    private int mode;
    private String lockPlacement;
    private long lastAdLoadTime;
    private long lastPauseTime;
    private long lastUnlockTime;
    private SlideUpLockScreen slideView;

    private void loadAd() {
        LockScreenAdSdk adSdk = LockScreenAdSdk.getInstance(getContext());
        if (adSdk.isAdEnabled() && adSdk.getPlacement(lockPlacement).enabled) {
            adSdk.showAd(
                    getActivity(),
                    adFrame,
                    lockPlacement,
                    StringDecoder.decode(""),
                    null
            );
        }
    }

    private void recordUnlock() {
        PowerManager powerManager = (PowerManager)
                (getActivity().getSystemService(StringDecoder.decode("")));
        if (powerManager.isScreenOn()) {
            if ((System.currentTimeMillis() - lastUnlockTime) > 1000) {
                JSONObject params = new JSONObject();
                try {
                    params.put(StringDecoder.decode(""),
                            LockScreenAdSdk.REPORT_FROM);
                } catch (JSONException e) {

                }
                BatteryReporter.recordCount(
                        getContext().getApplicationContext(), 3);
                ConsentManager.getInstance(getContext())
                        .setLastShowTime(System.currentTimeMillis());
                ConsentManager.getInstance(getContext())
                        .setShowCount(ConsentManager.getInstance(getContext())
                                .getShowCount() + 1);
                BatteryReporter.logJsonEvent(
                        getContext().getApplicationContext(),
                        StringDecoder.decode(""),
                        params
                );
                lastUnlockTime = System.currentTimeMillis();
            }
        }
    }

    private void attemptAdLoad() {
        if (retryCount.incrementAndGet() > 3) {
            return;
        }
        if (DebugFlag.isEnabled()) {
            AppLog.debug(TAG,
                    StringDecoder.decode("")
                            + retryCount.get());
        }
        requestAd();
    }

    private void requestAd() {
        if (DebugFlag.isEnabled()) {
            AppLog.debug(TAG, StringDecoder.decode("") + mode);
        }
        LockScreenAdSdk adSdk = LockScreenAdSdk.getInstance(getContext());
        if (mode == 1) {
            if (adSdk.hasCachedAd(getContext())) {
                adSdk.showCachedAd(getContext(), adContainer, adListener);
                return;
            }
        } else if (mode != 2) {
            adSdk.loadAndShowAd(
                    getActivity(),
                    adContainer,
                    LockScreenAdSdk.LOCK_SCREEN_PLACEMENT,
                    StringDecoder.decode(""),
                    false,
                    this.adListener
            );
            return;
        }
        adSdk.showAd(
                getActivity(), adContainer, currentPlacement, adPlacement, adListener
        );
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.lock_screen_switch) {
            closeButton.setVisibility(
                    closeButton.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.tx_close) {
            LockScreenAdSdk.getInstance(getContext()).onCloseClicked(getActivity());
            closeButton.setVisibility(View.GONE);
        } else if (id == R.id.page_content) {
            closeButton.setVisibility(View.GONE);
        } else if (id == R.id.mem_boost) {
            BatteryReporter.logEvent(requireActivity().getApplicationContext(),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
            LockScreenAdSdk.getInstance(getContext()).launch(LaunchTarget.MEM_BOOST);
            closeLockScreen();
        } else if (id == R.id.cool_cpu) {
            BatteryReporter.logEvent(requireActivity().getApplicationContext(),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
            LockScreenAdSdk.getInstance(getContext()).launch(LaunchTarget.CPU_COOL);
            closeLockScreen();
        } else if (id == R.id.battery_save) {
            BatteryReporter.logEvent(requireActivity().getApplicationContext(),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
            LockScreenAdSdk.getInstance(getContext()).launch(LaunchTarget.BATTERY_SAVER);
            closeLockScreen();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lock_screen, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
        if (slideView != null) {
            slideView.setUnlockListener(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (DebugFlag.isEnabled()) {
            AppLog.debug(TAG, StringDecoder.decode(""));
        }
        if (getActivity().isFinishing()) {
            return;
        }
        long now = System.currentTimeMillis();
        if (lastPauseTime != 0) {
            // 间隔较短且重试次数未超限时不刷新，也不更新暂停时间
            if (now - lastPauseTime <= TimeUnit.SECONDS.toMillis(10)
                    && retryCount.get() <= 3) {
                return;
            }
            if (DebugFlag.isEnabled()) {
                AppLog.debug(TAG,
                        StringDecoder.decode(""));
            }
            retryCount.set(0);
            requestAd();
            loadAd();
        }
        lastPauseTime = now;
    }

    @Override
    public void onResume() {
        super.onResume();
        recordUnlock();
        long now = System.currentTimeMillis();
        if (DebugFlag.isEnabled()) {
            AppLog.debug(TAG, StringDecoder.decode(""));
        }
        if (!(retryCount.get() > 3 || (lastAdLoadTime > 0
                && now - lastAdLoadTime > TimeUnit.MINUTES.toMillis(20)))) {
            return;
        }
        if (DebugFlag.isEnabled()) {
            AppLog.debug(TAG,
                    StringDecoder.decode(""));
        }
        retryCount.set(0);
        requestAd();
        loadAd();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (DebugFlag.isEnabled()) {
            AppLog.debug(TAG, StringDecoder.decode(""));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateDate(view);
        updateTime();
        adContainer = view.findViewById(R.id.lock_screen_ad);
        adFrame = view.findViewById(R.id.fl_ad_lock_screen);
        closeButton = view.findViewById(R.id.tx_close);
        pageContent = view.findViewById(R.id.page_content);
        slideView = (SlideUpLockScreen) (view.findViewById(R.id.suls_lock_screen_parent));
        (view.findViewById(R.id.mem_boost)).setOnClickListener(this);
        (view.findViewById(R.id.cool_cpu)).setOnClickListener(this);
        (view.findViewById(R.id.battery_save)).setOnClickListener(this);
        (view.findViewById(R.id.lock_screen_switch)).setOnClickListener(this);
        closeButton.setOnClickListener(this);
        pageContent.setOnClickListener(this);
        ConsentManager.getInstance(getContext())
                .setLastShowTime(System.currentTimeMillis());
        mode = LockScreenAdSdk.getInstance(getContext()).getAdSetting(LockScreenAdSdk.LOCK_SCREEN_PLACEMENT).mode;
        currentPlacement = (mode == 1 ? LockScreenAdSdk.LOCK_SCREEN_CACHED_PLACEMENT
                : (mode == 2 ? LockScreenAdSdk.LOCK_SCREEN_NATIVE_PLACEMENT : LockScreenAdSdk.LOCK_SCREEN_PLACEMENT));
        lockPlacement = LockScreenAdSdk.LOCK_SCREEN_EXTRA_PLACEMENT;
        AdStateStore.markOpened(currentPlacement);
        adListener = new LockAdCallback(this);
        requestAd();
        loadAd();
        slideView.setUnlockListener(new SlideUpLockScreen.SlideUnlockListener() {
            @Override
            public void onSlideUnlocked() {
                BatteryReporter.logEvent(requireActivity().getApplicationContext(),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""));
            }
        });
    }

    /**
     * 关闭锁屏页面.
     */
    public void closeLockScreen() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
            AdStateStore.markClosed(currentPlacement);
            if (AdStateStore.isReportable(currentPlacement)) {
                LockScreenAdSdk.getInstance(activity)
                        .onLockScreenClosed(currentPlacement);
            }
            if (LockScreenAdSdk.getInstance(getContext())
                    .getPlacement(lockPlacement).enabled) {
                LockScreenAdSdk.getInstance(activity)
                        .onLockScreenClosed(lockPlacement);
            }
        }
    }

    public void updateTime() {
        View view = getView();
        if (view == null) {
            return;
        }
        Calendar now = Calendar.getInstance();
        String timeText = String.format(
                Locale.US,
                StringDecoder.decode(""),
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE)
        );
        TextView textView = view.findViewById(R.id.tv_now_time);
        textView.setText(timeText);
        handler.sendEmptyMessageDelayed(MSG_UPDATE_TIME,
                TimeUnit.SECONDS.toMillis(1));
    }

    public void updateDate(View view) {
        long now = System.currentTimeMillis();
        String month = DateUtils.formatDateTime(
                getContext(), now, DateUtils.FORMAT_SHOW_WEEKDAY);
        TextView tvYearMonthDay = view.findViewById(R.id.tv_week_info);
        String day = DateUtils.formatDateTime(
                getContext(), now, DateUtils.FORMAT_SHOW_YEAR);
        TextView tvDay = view.findViewById(R.id.tv_month);
        tvDay.setText(day);
        tvYearMonthDay.setText(month);
    }

    public static final class LockAdCallback implements LockScreenAdSdk.AdCallback{
        private final WeakReference<LockScreenFragment> fragmentRef;

        public LockAdCallback(LockScreenFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onAdClicked() {
            LockScreenFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            Activity activity = fragment.getActivity();
            if (activity == null) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }
            if (!activity.isDestroyed()) {
                activity.finish();
            }
        }

        @Override
        public void onAdShown() {

        }

        @Override
        public void onAdLoaded() {
            if (DebugFlag.isEnabled()) {
                AppLog.debug(TAG, StringDecoder.decode(""));
            }
            LockScreenFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.lastAdLoadTime = System.currentTimeMillis();
            fragment.retryCount.set(0);
            if (fragment.getContext() == null) {
                return;
            }
            fragment.getAdContainer()
                    .setBackgroundColor(fragment.getContext().getResources()
                            .getColor(R.color.color_white));
        }

        @Override
        public void onAdExpired() {
            if (DebugFlag.isEnabled()) {
                AppLog.debug(TAG, StringDecoder.decode(""));
            }
            LockScreenFragment fragment = fragmentRef.get();
            if (fragment == null) { // 已被回收
                return;
            }
            Activity activity = fragment.getActivity();
            if (activity == null) { // 已被回收
                return;
            }
            if (activity.isFinishing()) { // 已退出
                return;
            }
            if (activity.isDestroyed()) { // 已销毁
                return;
            }
            fragment.getHandler().sendEmptyMessageDelayed(MSG_AUTO_CLOSE, 1000);
        }

        @Override
        public void onAdClosed() {

        }
    }

    public static class LockScreenHandler extends Handler {
        private final WeakReference<LockScreenFragment> mallAssFragmentWeak;

        public LockScreenHandler(LockScreenFragment fragment) {
            mallAssFragmentWeak = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            LockScreenFragment fragment = mallAssFragmentWeak.get();
            if (fragment == null) {
                return;
            }
            Activity activity = fragment.getActivity();
            if (activity == null) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }
            if (activity.isDestroyed()) {
                return;
            }
            if (msg.what == MSG_UPDATE_TIME) {
                fragment.updateTime();
            } else if (msg.what == MSG_AUTO_CLOSE) {
                fragment.getHandler().removeMessages(MSG_AUTO_CLOSE);
                fragment.retryAd();
            } else if (msg.what == MSG_SHOW_AD) {
                Handler handler = fragment.getHandler();
                handler.removeMessages(MSG_SHOW_AD);
                LockScreenAdSdk.getInstance(fragment.getContext()).showCachedAd(
                        fragment.getContext(), fragment.getAdContainer(), fragment.getAdListener());
            }

        }
    }

    private Handler getHandler() {
        return this.handler;
    }

    private void retryAd() {
        attemptAdLoad();
    }

    private ViewGroup getAdContainer() {
        return this.adContainer;
    }

    private LockAdCallback getAdListener() {
        return this.adListener;
    }
}
