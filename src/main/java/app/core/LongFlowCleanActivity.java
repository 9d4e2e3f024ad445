package app.core;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.xyz.dom.R;
import com.xyz.dom.activity.DDCFlowResultActivity;
import com.xyz.dom.activity.DDCFlowVideoActivity;

import java.lang.ref.WeakReference;

public class LongFlowCleanActivity extends BaseActivity3 {
    public static final String adLayoutTag = StringDecoder.decode("");
    public static final String extraAdShown = StringDecoder.decode("");
    public static final String closeAction = StringDecoder.decode("");

    private static final int SHOW_TIP_THRESHOLD_MS = 3000; // 剩余3秒时标记为可导航
    private static final int COUNTDOWN_MS = 5000; // 倒计时 5000ms
    private static final int TICK_INTERVAL_MS = 1000; // onTick 间隔 1000ms

    private FrameLayout adLayout;
    // 当前正在跑的倒计时
    private CountDownTimer countDownTimer;
    private LottieAnimationView cleanAnimation;
    private TextView tipText;
    private String adId;

    // 是否已经开始导航（保证只执行一次）
    private boolean navigated = false;
    // 用户是否点击关闭
    private boolean closedByUser = false;
    private FinishReceiver finishReceiver;
    // 标记是否可以导航
    private boolean readyToFinish = false;

    public static class FinishReceiver extends BroadcastReceiver {
        private final WeakReference<LongFlowCleanActivity> activityRef;

        public FinishReceiver(LongFlowCleanActivity lfca) {
            this.activityRef = new WeakReference<>(lfca);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (StringDecoder.decode("").equals(action)) {
                LongFlowCleanActivity lfca = activityRef.get();
                if (lfca != null) {
                    AppLog.log(OrderLauncher.TAG + StringDecoder.decode(""), StringDecoder.decode(""));
                    lfca.finish();
                }
            }
        }
    }

    public static class InterstitialFlowAdListener implements AdManager.AdListener {
        private final String placementId;
        private final WeakReference<LongFlowCleanActivity> activityRef;

        public InterstitialFlowAdListener(LongFlowCleanActivity lfca, String id) {
            activityRef = new WeakReference<>(lfca);
            this.placementId = id;
        }

        @Override
        public void onShow() {
            AppLog.log(OrderLauncher.TAG + StringDecoder.decode(""), StringDecoder.decode("") + placementId);
        }

        @Override
        public void onAdClose() {
            AppLog.log(OrderLauncher.TAG + StringDecoder.decode(""), StringDecoder.decode("") + placementId);
        }

        @Override
        public void onError(String message) {
            AppLog.log(OrderLauncher.TAG + StringDecoder.decode(""), StringDecoder.decode("") + message + StringDecoder.decode("") + placementId);
            LongFlowCleanActivity lfca = activityRef.get();
            if (lfca != null && !isClosedByUser(lfca)) {
                navigateIfReady(lfca);
            }
        }

        @Override
        public void onAdLoaded() {
            AppLog.log(OrderLauncher.TAG + StringDecoder.decode(""), StringDecoder.decode("") + placementId);
            LongFlowCleanActivity lfca = activityRef.get();
            if (lfca == null || isClosedByUser(lfca)) {
                AppLog.log(OrderLauncher.TAG + StringDecoder.decode(""), StringDecoder.decode(""));
                Intent intent = new Intent(AdManager.getContext(), DDCFlowVideoActivity.class);
                intent.putExtra(StringDecoder.decode(""), false);
                intent.putExtra(StringDecoder.decode(""), placementId);
                AdManager.getInstance(AdManager.getContext()).getLoader().launchActivity(AdManager.getContext(), DDCFlowVideoActivity.class, intent);
                return;
            }
            if (getCleanAnimation(lfca).isAnimating() && isReadyToFinish(lfca)) {
                navigateIfReady(lfca);
            }
        }

        @Override
        public void onAdClicked() {
            AdCallbackHelper.onAdClicked(this);
        }
    }

    public static class ClickTrackingAdListener implements AdManager.AdEventListener {
        private final String placementId;
        private final WeakReference<LongFlowCleanActivity> activityRef;

        public ClickTrackingAdListener(LongFlowCleanActivity activity, String id) {
            activityRef = new WeakReference<>(activity);
            this.placementId = id;
        }

        @Override
        public void onAdShown() {
        }

        @Override
        public void onAdClose() {
        }

        @Override
        public void onAdLoadFailed(int code, String message) {
        }

        @Override
        public void onRewarded() {
        }

        @Override
        public void onAdLoaded(boolean isStart) {
        }

        @Override
        public void onAdShowFailed(int code, String msg) {
        }

        @Override
        public void onAdClicked() {
            BaseActivity3 activity = activityRef.get();
            if (activity != null) {
                EventReporter2.reportTriple(activity.sourceName, StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }
    }

    private void onCloseClicked(View v) {
        logState();
    }

    @Override
    public void logState() {
        super.logState();
        if (!navigated) {
            // 标记由用户触发关闭，设置 readyToFinish 并尝试导航
            closedByUser = true;
            readyToFinish = true;
            openNextScreen();

        } else {
            // 已经 navigated,直接 finish
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // 禁用返回
    }

    private void startFlow() {
        countDownTimer = new CountDownTimer(COUNTDOWN_MS, TICK_INTERVAL_MS) {
            @Override
            public void onTick(long millisUntilFinished) {
                AppLog.log(logTag, StringDecoder.decode("") + millisUntilFinished + StringDecoder.decode("") + isReadyToFinish(LongFlowCleanActivity.this));
                // 剩余时间达到阈值时标记为可导航
                if (!isReadyToFinish(LongFlowCleanActivity.this) && millisUntilFinished <= SHOW_TIP_THRESHOLD_MS) {
                    setReadyToFinish(LongFlowCleanActivity.this, true);
                }
            }

            @Override
            public void onFinish() {
                AppLog.log(logTag, StringDecoder.decode("") + isReadyToFinish(LongFlowCleanActivity.this));
                // countdown 完成，尝试导航
                navigateIfReady(LongFlowCleanActivity.this);
            }
        };

        // 上报页面显示
        EventReporter2.reportTriple(sourceName, StringDecoder.decode(""), StringDecoder.decode(""));

        // 获取配置里的 placementId（从 AdManager）
        String placementId = AdManager.getInstance(this).getConfig().cleanPageAdId;
        adLayout = findViewById(R.id.ad_layout);
        adLayout.setTag(adLayoutTag);
        AdManager.getInstance(this).getLoader().showAd(this, adLayout, placementId, this.sourceName + StringDecoder.decode(""), null, new ClickTrackingAdListener(this, placementId));

        tipText = findViewById(R.id.tip_text);
        cleanAnimation = findViewById(R.id.clean_lottie);
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);
        final AppSettings.AdConfigSnapshot snapshot = AppSettings.configs.get(StringDecoder.decode(""));

        // 延迟显示关闭按钮
        DelayedTask.schedule(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
            }
        }, (long) (snapshot.closeDelaySeconds * 1000.0f));

        String animationName = StringDecoder.decode("");
        String imageFolder = StringDecoder.decode("");
        int textResId = R.string.five_trash_clean_ing;
        if (StringDecoder.decode("").equals(sourceName) || StringDecoder.decode("").equals(sourceName) || StringDecoder.decode("").equals(sourceName)) {
            animationName = StringDecoder.decode("");
            imageFolder = StringDecoder.decode("");
            textResId = R.string.five_trash_boost_ing;
        } else if (StringDecoder.decode("").equals(sourceName) || StringDecoder.decode("").equals(sourceName)) {
            animationName = StringDecoder.decode("");
            imageFolder = StringDecoder.decode("");
            textResId = R.string.five_trash_battery_ing;
        } else if (StringDecoder.decode("").equals(sourceName)) {
            animationName = StringDecoder.decode("");
            imageFolder = StringDecoder.decode("");
            textResId = R.string.five_trash_net_ing;
        } else if (StringDecoder.decode("").equals(sourceName)) {
            animationName = StringDecoder.decode("");
            imageFolder = StringDecoder.decode("");
            String recharingTip = getIntent().getStringExtra(StringDecoder.decode(""));
            if (StringDecoder.decode("").equals(recharingTip)) {
                textResId = R.string.five_trash_recharging_tip;
            } else if (StringDecoder.decode("").equals(recharingTip)) {
                textResId = R.string.five_trash_recharge_protect_tip;
            }
        }

        tipText.setText(textResId);
        cleanAnimation.setAnimation(animationName);
        cleanAnimation.setImageAssetsFolder(imageFolder);
        cleanAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
                if (getCountDownTimer(LongFlowCleanActivity.this) != null) {
                    getCountDownTimer(LongFlowCleanActivity.this).start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        cleanAnimation.playAnimation();
        // preload ad
        this.adId = AppSettings.getString(AppSettings.getInstance().getFlowAdKey(), "");
        preloadAd(this.adId, new InterstitialFlowAdListener(this, this.adId));
    }

    // 在尝试导航前或广告加载成功后调用：如果条件满足则导航
    private void openNextScreen() {
        AppLog.log(logTag, StringDecoder.decode("") + readyToFinish + StringDecoder.decode("") + closedByUser);
        if (this.readyToFinish && !this.navigated) {
            this.navigated = true;
            this.readyToFinish = false;
            int adReady;
            CountDownTimer timerToCancel;
            if (!TextUtils.isEmpty(this.adId) && AdManager.getInstance(this).getLoader().isAdReady(this.adId)) {
                adReady = 1;
            } else {
                adReady = 0;
            }
            // 取消并清空倒计时，防止后续 tick/finish 回调再次触发导航
            timerToCancel = this.countDownTimer;
            if (timerToCancel != null) {
                timerToCancel.cancel();
                this.countDownTimer = null;
            }
            Intent intent;
            if (adReady != 0) {
                intent = new Intent(this, DDCFlowVideoActivity.class);
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                if (this.closedByUser) {
                    intent.putExtra(StringDecoder.decode(""), false);
                }
                intent.putExtra(StringDecoder.decode(""), this.adId);
                AdManager.getInstance(this).getLoader().launchActivity(this, DDCFlowVideoActivity.class, intent);
                if (!this.closedByUser) {
                    return;
                } else {
                    finish();
                    return;
                }
            } else if (this.closedByUser) {
                finish();
                return;
            } else {
                // 跳转到结果页
                intent = new Intent(this, DDCFlowResultActivity.class);
                intent.putExtra(extraAdShown, !TextUtils.isEmpty(this.adId));
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                intent.putExtra(StringDecoder.decode(""), adId);
                AdManager.getInstance(this).getLoader().launchActivity(this, DDCFlowResultActivity.class, intent);
            }
        }
    }

    public static boolean isReadyToFinish(LongFlowCleanActivity activity) {
        return activity.readyToFinish;
    }

    public static boolean setReadyToFinish(LongFlowCleanActivity activity, boolean ready) {
        return activity.readyToFinish = ready;
    }

    public static boolean isClosedByUser(LongFlowCleanActivity activity) {
        return activity.closedByUser;
    }

    public static void navigateIfReady(LongFlowCleanActivity activity) {
        activity.openNextScreen();
    }

    public static LottieAnimationView getCleanAnimation(LongFlowCleanActivity activity) {
        return activity.cleanAnimation;
    }

    public static CountDownTimer getCountDownTimer(LongFlowCleanActivity activity) {
        return activity.countDownTimer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT == 26) {
            ActivityReflectUtil.applyTransitionCompat(this);
        }
        setContentView(R.layout.activity_long_flow_clean);
        finishReceiver = new FinishReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(closeAction);
        // 正常注册 receiver
        registerReceiver(finishReceiver, filter);
        startFlow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 无论 navigated 与否，如果 UI 已销毁就立即取消 countdown（减少资源）
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        tipText = null;
        cleanAnimation.cancelAnimation();
        cleanAnimation = null;
        adLayout = null;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        closedByUser = false;
        navigated = false;
        readyToFinish = false;
        startFlow();
    }
}
