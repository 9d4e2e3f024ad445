package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.app.booster.ui.activity.DDCNetworkResultDetailInfoActivity;
import com.app.booster.ui.wifi.NetworkDetectResultView;
import com.fl.ad.FLAdLoader;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkResultActivity extends BaseActivity6 implements View.OnClickListener {

    public static final String EXTRA_TITLE = StringDecoder.decode("");

    public static final String EXTRA_DOWNLOAD_VALUE = StringDecoder.decode("");

    public static final String EXTRA_UPLOAD_VALUE = StringDecoder.decode("");

    public static final String EXTRA_UNIT = StringDecoder.decode("");

    public static final String EXTRA_DOWNLOAD_UNIT_VALUE = StringDecoder.decode("");

    public static final String EXTRA_UPLOAD_UNIT_VALUE = StringDecoder.decode("");

    public static final String EXTRA_LATENCY = StringDecoder.decode("");

    public static final String EXTRA_JITTER = StringDecoder.decode("");

    public static final String EXTRA_SCORE = StringDecoder.decode("");

    public static final String EXTRA_WIFI_NAME = StringDecoder.decode("");

    public static final String EXTRA_NETWORK_TYPE = StringDecoder.decode("");

    public static final String STAT_KEY = StringDecoder.decode("");

    private static final int DEFAULT_DELAY = 151;

    private ScanMode source = ScanMode.OUTER_FUNC;

    private TextView unlockButton;
    private TextView toastView;

    private boolean adLoading = false;
    private boolean rewardUnlocked = false;
    private String pageName;

    private String downloadValue;
    private String downloadUnitValue;
    private String uploadUnitValue;
    private String uploadValue;
    private long jitterMs;
    private long latencyMs;
    private int score;
    private String networkType;
    private String wifiName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_security_result);
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_29B4FF));

        TextView titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText(getResources().getString(R.string.tab1_name));

        Intent intent = getIntent();
        if (intent != null) {
            String src = intent.getStringExtra(StringDecoder.decode(""));
            pageName = intent.getStringExtra(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(src)) {
                source = ScanMode.valueOf(src);
            }
        }

        initViews();

        if (BoostApplication.updateForegroundState()) {
            findViewById(R.id.ad_layout).setVisibility(View.GONE);
            unlockButton.setText(R.string.free_detail);
            unlockButton.setCompoundDrawables(null, null, null, null);
            rewardUnlocked = true;
        } else {
            unlockButton.setText(R.string.security_result_lock_btn);
            if (!RiskManager.getPolicy(AdConfig2.AdPlacement.WIFI_RESULT_LEVEL).showDialog) {
                unlockButton.setCompoundDrawables(null, null, null, null);
                rewardUnlocked = true;
            }

            if (!RiskManager.getPolicy(AdConfig2.AdPlacement.WIFI_RESULT_LEVEL).skipWaiting) {
                findViewById(R.id.ad_layout).setVisibility(View.GONE);
            } else {
                getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                        loadAd();
                        return true;
                    }
                });
            }

            if (RiskManager.getPolicy(AdConfig2.AdPlacement.WIFI_RESULT_LEVEL).forceShow) {
                AdManager3.getInstance().showAdSimple(this, null,
                        AdConfig2.getInstance().getAdId(), StringDecoder.decode(""));
            }
        }

        Analytics2.getInstance(getApplicationContext()).sendEvent(StringDecoder.decode(""), STAT_KEY);
    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics2.reportPairEvent(StringDecoder.decode(""), pageName);
    }

    private void initViews() {
        unlockButton = (TextView) findViewById(R.id.tv_unlock);
        unlockButton.setOnClickListener(this);

        Intent intent = getIntent();
        downloadUnitValue = intent.getStringExtra(EXTRA_DOWNLOAD_UNIT_VALUE);

        latencyMs = intent.getLongExtra(EXTRA_LATENCY, 0);
        jitterMs = intent.getLongExtra(EXTRA_JITTER, 0);
        downloadValue = intent.getStringExtra(EXTRA_DOWNLOAD_VALUE);

        uploadUnitValue = intent.getStringExtra(EXTRA_UPLOAD_UNIT_VALUE);
        uploadValue = intent.getStringExtra(EXTRA_UPLOAD_VALUE);

        score = intent.getIntExtra(EXTRA_SCORE, 0);
        networkType = intent.getStringExtra(EXTRA_NETWORK_TYPE);
        wifiName = intent.getStringExtra(EXTRA_WIFI_NAME);

        toastView = (TextView) findViewById(R.id.tv_toast);

        String msLatency = DetectManager.getInstance().getDetector(3).formatValue(latencyMs);
        int index = msLatency.length() - 1;
        if (msLatency != null) {
            // Scale the parsed value for the title, capped at 98
            int latency = (int) Float.parseFloat(msLatency.substring(0, index));
            if (latency < 20) {
                latency *= 2;
            } else if (latency < 40) {
                latency *= 1.5F;
            } else {
                latency *= 1.3F;
            }

            if (latency >= 100) {
                latency = 98;
            }

            ((TextView) findViewById(R.id.tv_result_title)).setText(Html.fromHtml(String.format(getResources().getString(R.string.wifi_detect_finished), latency + StringDecoder.decode(""))));
        }

        View layout = findViewById(R.id.layout_result);
        ((TextView) layout.findViewById(R.id.tv_download_unit)).setText(R.string.download);
        ((TextView) layout.findViewById(R.id.tv_download_value)).setText(TextUtils.isEmpty(downloadValue) ? StringDecoder.decode("") : downloadValue);
        ((TextView) layout.findViewById(R.id.tv_download_unit_value)).setText(TextUtils.isEmpty(downloadUnitValue) ? StringDecoder.decode("") : downloadUnitValue);
        ((TextView) layout.findViewById(R.id.tv_upload_unit)).setText(R.string.upload);
        ((TextView) layout.findViewById(R.id.tv_upload_value)).setText(TextUtils.isEmpty(uploadValue) ? StringDecoder.decode("") : uploadValue);
        ((TextView) layout.findViewById(R.id.tv_upload_unit_value)).setText(TextUtils.isEmpty(uploadUnitValue) ? StringDecoder.decode("") : uploadUnitValue);

        View actionBar = findViewById(R.id.expandable_action_bar);
        actionBar.findViewById(R.id.back_btn).setOnClickListener(view -> onBackClick(view));
    }

    private void onBackClick(View view) {
        if (!adLoading) {
            finish();
        }
    }

    private AdViewWrapper createResultView() {
        return new AdViewWrapper(new NetworkDetectResultView(this));
    }

    private void requestRewardAd() {
        adLoading = true;
        AdManager3.getInstance().loadAdWithCallback(this,
                StringDecoder.decode(""), null, false, StringDecoder.decode(""),
                new AdListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClick() {
                        AdCallbackHelper.onAdClick(this);
                    }

                    @Override
                    public void onAdClose() {
                        adLoading = false;
                        unlockButton.setText(R.string.free_detail);
                        unlockButton.setCompoundDrawables(null, null, null, null);
                        startDetailPage();
                    }

                    @Override
                    public void onAdLoaded() {
                        toastView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdError(String error) {
                        adLoading = false;
                        toastView.setVisibility(View.GONE);
                        ToastUtils.show(getString(R.string.reward_video_load_error_str));
                    }
                });
    }

    @Override
    public void onBackPressed() {
        if (!adLoading) {
            super.onBackPressed();
        }
    }

    private void loadAd() {
        ViewGroup container = (ViewGroup) findViewById(R.id.ad_layout);

        FLAdLoader adLoader = new FLAdLoader.Builder(this)
                .setExpressHeight((int) (ScreenUtils2.getScreenWidth() * 0.85))
                .setSlotId(StringDecoder.decode(""))
                .setPlacement(StringDecoder.decode(""))
                .build();
        adLoader.setCallback(new AdEventAdapter() {
            @Override
            public void onShowError(AdError adError) {
                super.onShowError(adError);
                findViewById(R.id.ad_layout).setVisibility(View.GONE);
            }

            @Override
            public void onLoadError(AdError adError) {
                super.onLoadError(adError);
                findViewById(R.id.ad_layout).setVisibility(View.GONE);
            }
        });

        adLoader.showRefreshingAd(this, container,
                () -> createResultView(),
                RiskManager.getPolicy(AdConfig2.AdPlacement.NO_RISK));
    }

    private void reportUnlockClick() {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), StringDecoder.decode(""));
            Analytics2.getInstance(this).sendJsonEvent(StringDecoder.decode(""), json);
        } catch (JSONException ignore) {
        }
    }

    private void startDetailPage() {
        Intent intent = new Intent(this, DDCNetworkResultDetailInfoActivity.class);
        intent.putExtra(EXTRA_DOWNLOAD_VALUE, downloadValue);
        intent.putExtra(EXTRA_UPLOAD_VALUE, uploadValue);

        intent.putExtra(EXTRA_DOWNLOAD_UNIT_VALUE, downloadUnitValue);
        intent.putExtra(EXTRA_UPLOAD_UNIT_VALUE, uploadUnitValue);

        intent.putExtra(EXTRA_LATENCY, latencyMs);
        intent.putExtra(EXTRA_JITTER, jitterMs);
        intent.putExtra(EXTRA_SCORE, score);
        intent.putExtra(EXTRA_NETWORK_TYPE, networkType);
        intent.putExtra(EXTRA_WIFI_NAME, wifiName);

        startActivityForResult(intent, 0x8888);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x8888) {
            rewardUnlocked = true;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_unlock: {
                reportUnlockClick();

                if (rewardUnlocked) {
                    startDetailPage();
                } else {
                    toastView.setText(getString(R.string.network_Reward_video_load_str));
                    toastView.setVisibility(View.VISIBLE);

                    requestRewardAd();
                }

                break;
            }
        }
    }

}
