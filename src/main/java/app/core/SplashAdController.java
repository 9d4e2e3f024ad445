package app.core;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.SplashAd;
import com.miui.zeus.mimo.sdk.view.EventRecordFrameLayout;

public class SplashAdController {
    private static final String TAG = "SplashAdUIController";
    
    private static final int FADE_DURATION = SizeConstants.BASE / 4;
    private static final int TIMEOUT_DURATION = SizeConstants.BASE * 5;
    
    private SplashAd.SplashAdListener adListener;
    
    private AdData adData;
    private ViewGroup adContainer;
    private EventRecordFrameLayout adView;
    private FeedbackStore<AdData> feedbackStorage;
    private FeedbackManager<AdData> feedbackManager;
    private long loadStartTime;
    
    private Runnable timeoutRunnable = new TimeoutTask("SplashAdUIController", "Splash time guard exception:") {
        @Override
        public void execute() throws Exception {
            notifyAdViewDismiss();
        }
    };
    
    public SplashAdController() {
        Context context = AppContext.getContext();
        this.feedbackStorage = new FeedbackStore<AdData>(context, "mimosdk_adfeedback");
        this.feedbackManager = new FeedbackManager<AdData>(context, feedbackStorage);
    }
    
    public void release() {
        if (feedbackManager != null) {
            this.feedbackManager.destroy();
        }
        
        if (adContainer != null) {
            this.adContainer.removeAllViews();
        }
        
        cancelTimeout();
    }
    
    public void showAd(AdData ad, ViewGroup container, SplashAd.SplashAdListener listener) {
        AppLog.debug(TAG, "showAd");
        this.loadStartTime = System.currentTimeMillis();
        this.adListener = listener;
        this.adContainer = container;
        this.adData = ad;
        this.adData.setLoadTime(ConfigManager.getInstance().getTimestamp());
        AppContext.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    adView = (EventRecordFrameLayout) ViewUtils.inflate(adContainer.getContext(), ResourceIds.getLayoutId("mimo_splash_view_ad"));
                    adContainer.addView(adView);
                    
                    String image = adData.getImagePath();
                    if (TextUtils.isEmpty(image)) {
                        notifyLoadFailed(AdErrorInfo.ERROR_3000);
                        return;
                    }
                    
                    ImageView iv_splash_background = (ImageView) ViewUtils.findViewWithType(adView, ResourceIds.getViewId("mimo_splash_background"), ViewType.TYPE_PICTURE);
                    
                    TextView tv_splash_tv_adMark = (TextView) ViewUtils.findViewWithType(adView, ResourceIds.getViewId("mimo_splash_tv_adMark"), ViewType.TYPE_ADMARK);
                    
                    TextView tv_splash_title = (TextView) ViewUtils.findViewWithType(adView, ResourceIds.getViewId("mimo_splash_title"), ViewType.TYPE_BUTTON);
                    
                    TextView tv_splash_summary = (TextView) ViewUtils.findViewWithType(adView, ResourceIds.getViewId("mimo_splash_summary"), ViewType.TYPE_SUMMARY);
                    
                    ViewGroup rl_splash_description = (ViewGroup) ViewUtils.findViewWithType(adView, ResourceIds.getViewId("mimo_splash_custom_area"), ViewType.TYPE_OTHER);
                    
                    ImageView iv_splash_next = (ImageView) ViewUtils.findViewWithType(adView, ResourceIds.getViewId("mimo_splash_next"), ViewType.TYPE_FORWARD);
                    
                    TextView tv_splash_skip = (TextView) ViewUtils.findView(adView, ResourceIds.getViewId("mimo_splash_skip"));
                    if (iv_splash_background != null) {
                        BitmapFactory.Options options = BitmapOptionsFactory.create();
                        iv_splash_background.setImageBitmap(BitmapFactory.decodeFile(image, options));
                    }
                    if (tv_splash_tv_adMark != null) {
                        tv_splash_tv_adMark.setText(adData.getAdMarkText());
                    }
                    
                    if (tv_splash_title != null) {
                        tv_splash_title.setText(adData.getButtonText());
                        ViewUtils.applyTitleStyle(tv_splash_title);
                    }
                    
                    if (tv_splash_summary != null) {
                        tv_splash_summary.setText(adData.getSummary());
                    }
                    
                    bindClickListener(iv_splash_background, createClickListener());
                    bindClickListener(tv_splash_tv_adMark, createClickListener());
                    bindClickListener(tv_splash_title, createClickListener());
                    bindClickListener(tv_splash_summary, createClickListener());
                    bindClickListener(rl_splash_description, createClickListener());
                    bindClickListener(iv_splash_next, createClickListener());
                    bindClickListener(tv_splash_skip, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            trackAdEvent(AdEvent.CLOSE);
                            notifyAdViewDismiss();
                        }
                    });
                    showSplash(adContainer);
                    trackAdEvent(AdEvent.VIEW);
                    notifyCreateViewSuccess();
                } catch (Exception e) {
                    AppLog.error(TAG, "showAd Exception:", e);
                    notifyLoadFailed(AdErrorInfo.ERROR_3001);
                    if (adListener != null) {
                        adListener.onAdRenderFailed();
                    }
                }
            }
        });
    }
    
    private void bindClickListener(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }
    
    private void showSplash(View view) {
        AppLog.debug(TAG, "showSplash");
        scheduleTimeout();
        adContainer.setVisibility(View.VISIBLE);
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(FADE_DURATION);
        view.startAnimation(animation);
    }
    
    private void dismissSplash() {
        AppLog.debug(TAG, "dismissSplash");
        cancelTimeout();
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(FADE_DURATION);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            
            @Override
            public void onAnimationEnd(Animation animation) {
                adContainer.removeAllViews();
                adContainer.setVisibility(View.GONE);
            }
            
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        adContainer.startAnimation(animation);
    }
    
    private void scheduleTimeout() {
        AppContext.getMainHandler().postDelayed(this.timeoutRunnable, TIMEOUT_DURATION);
    }
    
    private void cancelTimeout() {
        AppContext.getMainHandler().removeCallbacks(this.timeoutRunnable);
    }
    
    private void trackAdEvent(AdEvent event) {
        AppLog.debugParts(TAG, "trackAdEvent ", event.name(), ",", event.getValue());
        if (event == AdEvent.CLICK) {
            this.feedbackStorage.trackEventWithInfo(event, this.adData, this.adView.getViewEventInfo());
        } else {
            this.feedbackStorage.trackEvent(event, this.adData);
        }
    }
    
    private void notifyLoadFailed(AdErrorInfo error) {
        AppLog.warn(TAG, "notifyLoadFailed error.code=" + error.code + ",error.msg=" + error.msg);
        AdReporter2.report(this.adData.getSessionId(), this.adData, "LOAD", "create_view_fail", this.loadStartTime, "createViewFailed");
        if (this.adListener != null) {
            this.adListener.onAdLoadFailed(error.code, error.msg);
        }
    }
    
    private void notifyCreateViewSuccess() {
        AppLog.debug(TAG, "notifyCreateViewSuccess");
        AdReporter2.report(this.adData.getSessionId(), this.adData, "LOAD", "load_success", this.loadStartTime, "");
        if (this.adListener != null) {
            this.adListener.onAdShow();
        }
    }
    
    private void notifyAdClicked() {
        AppLog.debug(TAG, "notifyAdClicked");
        if (this.adListener != null) {
            this.adListener.onAdClick();
        }
        notifyAdViewDismiss();
    }
    
    private void notifyAdViewDismiss() {
        AppLog.debug(TAG, "notifyAdViewDismiss");
        dismissSplash();
        if (this.adListener != null) {
            this.adListener.onAdDismissed();
        }
    }

    private View.OnClickListener createClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewType viewType = ViewUtils.getClickedType(v);
                if (feedbackManager.shouldHandleClick(adData, viewType)) {
                    AppLog.debug(TAG, "onClick");
                    trackAdEvent(AdEvent.CLICK);
                    feedbackManager.recordClick(adData, viewType);
                    notifyAdClicked();
                }
            }
        };
    }
}
