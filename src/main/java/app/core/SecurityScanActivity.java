package app.core;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.app.booster.ui.activity.DDCSecurityResultActivity;
import com.app.booster.ui.wifi.ProcessPoints;
import com.app.booster.ui.wifi.speedtest.SpeedTestService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Network security scan screen that shows a staged animated checklist.
 * <p>
 * This activity runs the security checks through {@link SecurityScanner}, listens for broadcast
 * updates from the speed test, and pushes progress updates into several animated views
 * (dashboard, load animation, process points).
 * Once scanning finishes it opens {@link DDCSecurityResultActivity} with the scan
 * results and metrics as intent extras. It also asks for confirmation on back,
 * watches connectivity, binds the speed test service, and preloads an ad and reports analytics.
 */
public class SecurityScanActivity extends BaseActivity2 {

    public static final String KEY_TAG = StringDecoder.decode("");
    
    private ScanMode scanMode = ScanMode.OUTER_FUNC;
    
    public com.airbnb.lottie.LottieAnimationView loadAnimation;
    private Handler handler;
    private View scannerView;
    private View dashboardView;
    private TextView speedText;
    private TextView unitText;
    private ViewGroup modulesGroup;
    private CheckingList checkingList;
    private ModulesPanel modulesAdapter;
    private String speedValue;
    private String speedUnit;
    private String finalSpeedValue;
    private String finalSpeedUnit;
    private int scanScore;
    private String networkInfo;
    private String gatewayInfo;
    private long phaseOneDuration;
    private long phaseTwoDuration;
    private ProcessPoints processPoints1;
    private ProcessPoints processPoints2;
    private SecurityState scanState;
    private boolean finishing;
    private SecurityScanner scanTask;
    private String source;
    private String networkName;
    public SpeedTestService speedTestService;
    private ServiceConnection speedTestConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder binder) {
            // cast the IBinder and get SpeedTestService instance
            SecurityScanActivity.this.speedTestService = ((SpeedTestService.LocalBinder) binder).getSpeedTestService();
            speedTestService.startPing();
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
        }
    };

    private BroadcastReceiver networkReceiver;

    private BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }

            String action = intent.getAction();
            if (action.equals(StringDecoder.decode(""))) {
                finalSpeedValue = intent.getStringExtra(StringDecoder.decode(""));
                finalSpeedUnit = intent.getStringExtra(StringDecoder.decode(""));
                speedText.setText(finalSpeedValue);
                unitText.setText(finalSpeedUnit);

                phaseTwoDuration = intent.getLongExtra(StringDecoder.decode(""), 0L);
                //update checking list
                checkingList.finishItem(7, true);
                modulesAdapter.showPhaseTwoResult(finalSpeedValue, finalSpeedUnit);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openResultPage();
                    }
                }, 500);
            } else if (action.equals(StringDecoder.decode(""))
                    || action.equals(StringDecoder.decode(""))) {
                speedText.setText(intent.getStringExtra(StringDecoder.decode("")));
                unitText.setText(intent.getStringExtra(StringDecoder.decode("")));
            } else if (action.equals(StringDecoder.decode(""))) {
                speedValue = intent.getStringExtra(StringDecoder.decode(""));
                speedUnit = intent.getStringExtra(StringDecoder.decode(""));
                speedText.setText(speedValue);
                unitText.setText(speedUnit);
                phaseOneDuration = intent.getLongExtra(StringDecoder.decode(""), 0L);
                //update checking list
                checkingList.finishItem(6, true);
                modulesAdapter.showPhaseOneResult(speedValue, speedUnit);
                processPoints2.animateProgress(600);
                loadAnimation.setAnimation(StringDecoder.decode(""));
                loadAnimation.setImageAssetsFolder(StringDecoder.decode(""));
                loadAnimation.playAnimation();
            } else if (action.equals(StringDecoder.decode(""))) {
                checkingList.startItem(6);
                modulesAdapter.startPhaseOne();
            } else if (action.equals(StringDecoder.decode(""))) {
                checkingList.startItem(7);
                modulesAdapter.startPhaseTwo();
            } else if (action.equals(StringDecoder.decode(""))) {
                scanState = SecurityState.Unavailable;
                openResultPage();
            } else if (action.equals(StringDecoder.decode(""))) {
                scanScore = intent.getIntExtra(StringDecoder.decode(""), 0);
                networkInfo = intent.getStringExtra(StringDecoder.decode(""));
                gatewayInfo = intent.getStringExtra(StringDecoder.decode(""));
            }
        }
    };

    private void initNetworkState() {
        networkName = NetUtils.getNetworkCategory(this);
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!NetUtils.isNetworkAvailable(context)) {
                    scanState = SecurityState.Unavailable;
                    openResultPage();
                }
            }
        };
        registerReceiver(networkReceiver, new IntentFilter(StringDecoder.decode("")));

        handler = new Handler();
        if (NetUtils.isNetworkAvailable(this)) {
            scanTask = ScannerFactory.create(NetUtils.isWifiActive(this));
        } else {
            scanState = SecurityState.Unavailable;
            openResultPage();
        }
    }

    public void initViews() {
        scannerView = findViewById(R.id.scanner);
        dashboardView = findViewById(R.id.dashboard);
        speedText = dashboardView.findViewById(R.id.speed);
        unitText = dashboardView.findViewById(R.id.unit);
        checkingList = new CheckingList(findViewById(R.id.checking_list));
        modulesGroup = (ViewGroup) findViewById(R.id.modules);
        modulesAdapter = new ModulesPanel(modulesGroup);
        modulesGroup.setTransitionName(StringDecoder.decode(""));
        modulesGroup.setTransitionGroup(true);
        processPoints1 = (ProcessPoints) findViewById(R.id.process_points1);
        processPoints2 = (ProcessPoints) findViewById(R.id.process_points2);

        loadAnimation = (com.airbnb.lottie.LottieAnimationView) findViewById(R.id.lav_load);
        loadAnimation.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                loadAnimation.getViewTreeObserver().removeOnPreDrawListener(this);
                onScanComplete();
                return true;
            }
        });
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void exitScan() throws Exception {
        scanTask.cancel();
        if (speedTestService != null) {
            speedTestService.stopTests();
        }
        Analytics2.getInstance(this).sendEvent(StringDecoder.decode(""), StringDecoder.decode(""));

        AdManager3.getInstance().showAdSimple(this, null, AdConfig2.getInstance().getPosition(), StringDecoder.decode(""));
        AdPolicy.getInstance().setOffline(true);
        finish();
    }

    private void onScanComplete() {
        // without a network there is no scan: the result page is already open
        if (scanTask == null) {
            return;
        }
        ((com.airbnb.lottie.LottieAnimationView) findViewById(R.id.lav_detect)).playAnimation();
        scanState = SecurityState.Safe;
        startScanTask();
        modulesAdapter.showModules((scanTask.getCheckCount() + 1) * 500);
    }

    private void startScanTask() {
        if (scanTask == null) {
            return;
        }
        scanTask.setListener(new ScanCallback(this));
        scanTask.start();
    }

    private void openResultPage() {
        // the result page is opened only once
        if (finishing) {
            return;
        }

        finishing = true;
        int[] loc = new int[2];
        findViewById(R.id.modules).getLocationInWindow(loc);
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode(""), networkName);
            obj.put(StringDecoder.decode(""), scanState.key);
            Analytics2.getInstance(this).sendEvent(StringDecoder.decode(""), obj.toString());
        } catch (JSONException e) {
        }

        Intent intent = new Intent(this, DDCSecurityResultActivity.class);
        intent.putExtra(StringDecoder.decode(""), source);
        intent.putExtra(StringDecoder.decode(""), scanState.key);
        intent.putExtra(StringDecoder.decode(""), speedValue);
        intent.putExtra(StringDecoder.decode(""), finalSpeedValue);
        intent.putExtra(StringDecoder.decode(""), speedUnit);
        intent.putExtra(StringDecoder.decode(""), finalSpeedUnit);
        intent.putExtra(StringDecoder.decode(""), loc[1]);
        intent.putExtra(StringDecoder.decode(""), phaseOneDuration);
        intent.putExtra(StringDecoder.decode(""), phaseTwoDuration);
        intent.putExtra(StringDecoder.decode(""), scanMode.name());
        intent.putExtra(StringDecoder.decode(""), scanScore);
        intent.putExtra(StringDecoder.decode(""), networkInfo);
        intent.putExtra(StringDecoder.decode(""), gatewayInfo);
        View decor = findViewById(R.id.rootViewGroup);
        startActivity(intent);
        finish();
    }

    public void showExitDialog() {
        CleanDialogBuilder config = new CleanDialogBuilder();
        config.setActivity(this);
        config.setTitle(getResources().getString(R.string.exit_hint_title));
        config.setMessage(getResources().getString(R.string.exit_hint_desc));
        config.setNegativeText(getResources().getString(R.string.exit_hint_goon));
        config.setPositiveText(getResources().getString(R.string.exit_hint_stop));
        config.setNegativeAction(null);
        config.setPositiveAction(() -> exitScan());
        DialogHelper.create(config).show();
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_security_scan);
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_29B4FF));
        findViewById(R.id.back_btn).setOnClickListener(view -> onBackClick(view));
        ((TextView) findViewById(R.id.title_text)).setText(R.string.network_detect);

        Intent intent = getIntent();
        if (intent != null) {
            String scanModeString = intent.getStringExtra(StringDecoder.decode(""));
            source = intent.getStringExtra(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(scanModeString)) {
                scanMode = ScanMode.valueOf(scanModeString);
            }
        }
        //start speed test service
        bindService(new Intent(this, SpeedTestService.class), speedTestConnection, Context.BIND_AUTO_CREATE);
        initViews();
        initNetworkState();

        if (PrefsStore2.isActive(BoostApplication.getInstance())) {
            PrefsStore2.setActive(this, false);
            Intent resetIntent = new Intent(this, AppEventReceiver.class);
            resetIntent.setAction(StringDecoder.decode(""));
            resetIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            sendBroadcast(resetIntent);
        }

        if (!BoostApplication.updateForegroundState() && RiskManager.getPolicy(AdConfig2.AdPlacement.WIFI_RESULT_LEVEL).isConditionMet()) {
            AdManager3.getInstance().preloadAd(this, AdConfig2.getInstance().getPosition(), null, StringDecoder.decode(""), true);
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        registerReceiver(stateReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(networkReceiver);
        unregisterReceiver(stateReceiver);
        unbindService(speedTestConnection);
        if (scanTask != null) {
            scanTask.cancel();
        }
        super.onDestroy();
    }

    static class ScanCallback implements ScanItemListener {

        private final int totalCount;
        private final SecurityScanActivity activity;
        private int completedCount;
        private boolean anyFailed;

        public ScanCallback(SecurityScanActivity activity) {
            this.activity = activity;
            this.totalCount = activity.scanTask.getCheckCount();
            this.completedCount = 0;
        }

        @Override
        public void onItemsAdded(final int position) {
        }

        @Override
        public void onItemsRemoved(final int position) {
            activity.runOnUiThread(new ProgressUpdater(this, position));
        }

        @Override
        public void onItemSelected(int i, CheckResult result) {
        }

        @Override
        public void onItemDeselected(final int position, final CheckResult result) {
            activity.runOnUiThread(new ResultUpdater(this, result, position));
        }
    }

    static class ProgressUpdater implements Runnable {
        private final ScanCallback scanCallback;
        private final int index;
        
        public ProgressUpdater(ScanCallback scanCallback, int index) {
            this.scanCallback = scanCallback;
            this.index = index;
        }
        @Override
        public void run() {
            scanCallback.activity.checkingList.startItem(index);
        }
    }

    static class ResultUpdater implements Runnable {
        private final ScanCallback scanCallback;
        private final CheckResult result;
        private final int index;
        
        public ResultUpdater(ScanCallback scanCallback, CheckResult result, int index) {
            this.scanCallback = scanCallback;
            this.result = result;
            this.index = index;
        }
        @Override
        public void run() {
            final boolean success = (boolean) result.value;
            scanCallback.anyFailed |= (boolean) result.value;
            scanCallback.activity.checkingList.finishItem(index, success);
            if (!success && index == 0) {
                scanCallback.activity.scanState = SecurityState.Unencrypted;
            }
            if (!success && index == 1) {
                scanCallback.activity.scanState = SecurityState.Unavailable;
                scanCallback.activity.openResultPage();
            }
            scanCallback.completedCount++;
            if (scanCallback.completedCount == scanCallback.totalCount) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (scanCallback.activity.speedTestService != null) {
                            scanCallback.activity.speedTestService.startDownload();
                        }
                    }
                }, 600);
                scanCallback.activity.loadAnimation.playAnimation();
                scanCallback.activity.processPoints1.animateProgress(600);
                scanCallback.activity.scannerView.setVisibility(View.GONE);
                scanCallback.activity.dashboardView.setVisibility(View.VISIBLE);
                scanCallback.activity.modulesAdapter.showSecurityState(scanCallback.activity.scanState);
            }
        }
    }

}
