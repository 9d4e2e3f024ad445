package app.core;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.xyz.dom.R;
import com.xyz.dom.activity.DDCFlowAnimationActivity;

import java.lang.ref.WeakReference;

public class FlowOpenActivity extends BaseAdActivity {
    public boolean adClicked;
    public boolean launched;

    private void loadAd(FrameLayout adContainer, String adSlot) {
        showAdIn(adContainer, new FlowAdListener(this, adSlot), adSlot);
    }

    private void loadAdInto(AdManager manager) {
        AdManager.AdLoader loader = manager.getLoader();
        AdRequestParams params = manager.getParams();
        loader.showAd(
                this, new FrameLayout(this),
                adSlot + StringDecoder.decode(""),
                params.placementId, null
        );
    }

    @Override
    public void onAdFinished() {
        super.onAdFinished();
        adClicked = false;
        launchNextScreen();
    }

    public void launchNextScreen() {
        AppLog.log(tag, StringDecoder.decode("") + adClicked + StringDecoder.decode("") + launched);
        if (!adClicked && !launched) {
            AppLog.log(tag, StringDecoder.decode(""));
            launched = true;
            Intent intent = new Intent(this, DDCFlowAnimationActivity.class);
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                intent.putExtras(extras);
            }
            AdManager.getInstance(this).getLoader().launchActivity(this, DDCFlowAnimationActivity.class, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (Build.VERSION.SDK_INT == 26) {
            ActivityReflectUtil.applyTransitionCompat(this);
        }
        setContentView(R.layout.activity_flow_open);
        FrameLayout adContainer = findViewById(R.id.ad_container);
        AdManager manager = AdManager.getInstance(this);
        String adSlot = getIntent().getStringExtra(StringDecoder.decode(""));
        adContainer.post(() -> loadAd(adContainer, adSlot));
        loadAdInto(manager);
        EventReporter2.reportTriple(this.adSlot, StringDecoder.decode(""), StringDecoder.decode(""));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adClicked) {
            adClicked = false;
            launchNextScreen();
        }
    }

    public static class FlowAdListener implements AdManager.AdListener {
        private final WeakReference<FlowOpenActivity> activityRef;
        private final String placement;

        public FlowAdListener(FlowOpenActivity activity, String placement) {
            this.activityRef = new WeakReference<>(activity);
            this.placement = placement;
        }

        @Override
        public void onAdClicked() {
            AppLog.log(OrderLauncher.TAG + StringDecoder.decode(""), StringDecoder.decode("") + placement);
            FlowOpenActivity activity = activityRef.get();
            if (activity != null) {
                activity.adClicked = true;
                EventReporter2.reportTriple(activity.adSlot, StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }

        @Override
        public void onAdClose() {
            AppLog.log(OrderLauncher.TAG + StringDecoder.decode(""), StringDecoder.decode("") + placement);
            FlowOpenActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                activity.launchNextScreen();
            }
        }

        @Override
        public void onAdLoaded() {
            AdCallbackHelper.notifyLoaded(this);
        }

        @Override
        public void onError(String message) {
            AppLog.log(OrderLauncher.TAG + StringDecoder.decode(""), StringDecoder.decode("") + message + StringDecoder.decode("") + placement);
            FlowOpenActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                activity.launchNextScreen();
            }
        }

        @Override
        public void onShow() {
            AppLog.log(OrderLauncher.TAG + StringDecoder.decode(""), StringDecoder.decode("") + placement);
            BaseAdActivity activity = (FlowOpenActivity) this.activityRef.get();
            if (activity != null) {
                String slot = activity.adSlot;
                AppLog.log(OrderLauncher.TAG + StringDecoder.decode(""), StringDecoder.decode("") + slot);
                if (StringDecoder.decode("").equals(slot) || StringDecoder.decode("").equals(slot)) {
                    AppSettings.getInstance().recordEnd();
                } else if (StringDecoder.decode("").equals(slot)) {
                    AppSettings.getInstance().recordFinish();
                } else if (StringDecoder.decode("").equals(slot)) {
                    AppSettings.getInstance().recordFinal();
                } else if (StringDecoder.decode("").equals(slot) || StringDecoder.decode("").equals(slot)) {
                    AppSettings.getInstance().recordWait();
                } else if (StringDecoder.decode("").equals(slot)) {
                    AppSettings.getInstance().recordHold();
                } else if (StringDecoder.decode("").equals(slot)) {
                    AppSettings.getInstance().recordGate();
                } else if (StringDecoder.decode("").equals(slot)) {
                    AppSettings.getInstance().recordAlpha();
                }
            }
        }
    }
}
