package app.core;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.xyz.dom.R;
import com.xyz.dom.activity.DDCFlowInsertActivity;
import com.xyz.dom.activity.DDCFlowResultActivity;

import java.lang.ref.WeakReference;

public class FlowOpenActivity2 extends BaseActivity3 {
    public static final String EXTRA_SHOW_AD_FLAG = StringDecoder.decode("");
    public static final String EXTRA_AD_KEY = StringDecoder.decode("");
    private boolean hasResultPage;
    private String flowId;
    private boolean finishing;

    public FlowOpenActivity2() {
    }

    public static void proceed(FlowOpenActivity2 activity, boolean forceMain) {
        activity.navigate(forceMain);
    }

    private void loadBanner(AdManager adManager) {
        AdManager.AdLoader adLoader = adManager.getLoader();
        AdRequestParams params = adManager.getParams();
        adLoader.loadAd(this, new FrameLayout(this), this.sourceName + StringDecoder.decode(""), params.adSlotId, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityReflectUtil.applyTransitionCompat(this);
        }
        this.setContentView(R.layout.activity_flow_open);
        Intent intent = this.getIntent();
        this.hasResultPage = intent.getBooleanExtra(EXTRA_SHOW_AD_FLAG, true);
        AdManager adManager = AdManager.getInstance(this);
        EventReporter2.reportTriple(this.sourceName, StringDecoder.decode(""), StringDecoder.decode(""));
        AppLog.log(this.logTag, StringDecoder.decode("") + this.hasResultPage);
        if (this.hasResultPage) {
            this.loadBanner(adManager);
        }

        this.flowId = intent.getStringExtra(StringDecoder.decode(""));
        String adKey = intent.getStringExtra(EXTRA_AD_KEY);
        this.showBannerAd((FrameLayout) this.findViewById(R.id.ad_container), new AdListener2(this), adKey);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onAdTimeout() {
        super.onAdTimeout();
        this.navigate(true);
    }

    private void navigate(boolean isQuick) {
        AppLog.log(this.logTag, StringDecoder.decode("")
                + this.flowId + StringDecoder.decode("") + this.hasResultPage + StringDecoder.decode("") + isQuick + StringDecoder.decode("") + this.finishing);
        if (!this.finishing) {
            this.finishing = true;
            Bundle extras;
            Intent intent;
            if (!TextUtils.isEmpty(this.flowId)) {
                intent = new Intent(this, DDCFlowInsertActivity.class);
                extras = this.getIntent().getExtras();
                if (extras != null) {
                    intent.putExtras(extras);
                }

                intent.putExtra(StringDecoder.decode(""), this.flowId);
                AdManager.getInstance(this).getLoader().launchActivity(this, DDCFlowInsertActivity.class, intent);
            } else if (!isQuick && this.hasResultPage) {

                intent = new Intent(this, DDCFlowResultActivity.class);
                extras = this.getIntent().getExtras();
                if (extras != null) {
                    intent.putExtras(extras);
                }

                AdManager.getInstance(this).getLoader().launchActivity(this, DDCFlowResultActivity.class, intent);
            }

            this.finish();
        }
    }

    public static class AdListener2 implements AdManager.AdListener {

        private final WeakReference<FlowOpenActivity2> activityRef;

        public AdListener2(FlowOpenActivity2 activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onShow() {
        }

        @Override
        public void onAdClicked() {
            FlowOpenActivity2 activity = this.activityRef.get();
            if (activity != null) {
                EventReporter2.reportTriple(activity.sourceName, StringDecoder.decode(""), StringDecoder.decode(""));
            }

        }

        @Override
        public void onError(String errorCode) {
            AppLog.log(OrderLauncher.TAG + StringDecoder.decode(""), StringDecoder.decode(""));
            FlowOpenActivity2 activity = this.activityRef.get();
            if (activity != null) {
                proceed(activity, false);
            }

        }

        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdClose() {
            AppLog.log(OrderLauncher.TAG + StringDecoder.decode(""), StringDecoder.decode(""));
            FlowOpenActivity2 activity = this.activityRef.get();
            if (activity != null) {
                proceed(activity, false);
            }

        }
    }
}
