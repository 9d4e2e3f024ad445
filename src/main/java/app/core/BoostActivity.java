package app.core;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.app.booster.ui.BoostGuideDialogActivity;
import com.app.booster.utils.AppTaskUtils;
import com.app.booster.utils.SettingsPermissionHelper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import tyrantgit.explosionfield.ExplosionField;

public class BoostActivity extends BaseActivity6 implements View.OnClickListener {
    private static final String TAG = BoostActivity.class.getSimpleName();

    private MemBoostBinding binding;
    private AlertDialog exitDialog;
    private ResultFragment resultFragment;

    private String sourceFrom;
    private boolean fromAutoBoost;
    private boolean needsBoost;

    private List<AppInfo2> appTasks = new ArrayList<>();
    private int[] memoryRange = {0, 0};
    private final HashMap<String, AppInfo2> selectedApps = new HashMap<>();
    private Set<String> whitelistPackages;

    private boolean resultShown = false;
    private boolean finishing = false;

    private ValueAnimator countAnimator;
    private ValueAnimator colorAnimator;
    private ValueAnimator scanAnimator;

    private Disposable initDisposable;
    private Disposable scanDisposable;

    private static final int STAGE_COUNT = 3;

    public static final int REQUEST_CODE_PHONE_STATE = 100001;
    public static final int REQUEST_CODE_PHONE_STATE_ALT = 100001;

    public static final String EXTRA_FROM_AUTO_BOOST = StringDecoder.decode("");
    private static final String FONT_PATH = StringDecoder.decode("");

    private static final String EXTRA_ACTION = StringDecoder.decode("");
    private static final String NOTIFICATION_KEY = StringDecoder.decode("");

    public static final int REQUEST_CODE_STORAGE = 100002;
    public static final String[] phonePermissions = new String[]{StringDecoder.decode("")};
    public static final String[] storagePermissions = new String[]{StringDecoder.decode(""), StringDecoder.decode("")};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppTaskUtils.prepareActivity(this);
        binding = MemBoostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applyStageColors(0);

        Intent intent = getIntent();
        sourceFrom = intent.getStringExtra(StringDecoder.decode(""));
        fromAutoBoost = intent.getBooleanExtra(EXTRA_FROM_AUTO_BOOST, false);

        ExplosionField.attach2Window(this);

        if (fromAutoBoost && !PermissionUtils.hasPermissions(this, MainActivity.permissions)) {
            requestRequiredPermissions();
        } else {
            init();
        }
    }

    private void requestRequiredPermissions() {
        String[] storage = storagePermissions;
        if (!PermissionUtils.hasPermissions(this, storage)) {
            binding.permissionTipText.setText(R.string.permission_tip_storage);
            binding.permissionTipCard.setVisibility(View.VISIBLE);
            PermissionUtils.requestPermissions(this, REQUEST_CODE_STORAGE, storage);
        } else {
            String[] phone = phonePermissions;
            if (!PermissionUtils.hasPermissions(this, phone)) {
                binding.permissionTipText.setText(R.string.permission_tip_phone_state);
                binding.permissionTipCard.setVisibility(View.VISIBLE);
                PermissionUtils.requestPermissions(this, REQUEST_CODE_PHONE_STATE, phone);
            } else {
                binding.permissionTipCard.setVisibility(View.GONE);
            }
        }
    }

    private void init() {
        Intent intent = getIntent();
        fromAutoBoost = intent.getBooleanExtra(EXTRA_FROM_AUTO_BOOST, false);

        // A new scan runs only when at least five minutes have passed since the stored timestamp
        long versionTimestamp = AppPrefs2.getInstance().getVersionTimestamp();
        needsBoost = (System.currentTimeMillis() - versionTimestamp) >= 5 * 60 * 1000;

        binding.usagePercent.setTypeface(Typeface.createFromAsset(getAssets(), FONT_PATH));
        binding.usedOfAll.setTypeface(Typeface.createFromAsset(getAssets(), FONT_PATH));

        if (needsBoost) {
            scanApps();
        }
        setupViews();

        String action = intent.getStringExtra(EXTRA_ACTION);
        if (action != null && action.equals(NOTIFICATION_KEY)) {
            cancelBoostNotification();
        }
    }

    private void cancelBoostNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_KEY);
        manager.cancel(10086);
    }

    private void scanApps() {
        if (scanDisposable != null && !scanDisposable.isDisposed()) {
            scanDisposable.dispose();
        }
        scanDisposable = Observable.create(this::loadAppTasks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAppsLoaded, Functions.emptyConsumer());
    }

    private void setupViews() {
        binding.headerBar.backBtn.setOnClickListener(this);
        binding.headerBar.titleText.setText(getResources().getString(R.string.phone_boost));

        AdManager3.getInstance().preloadAd(
                this,
                AdConfig2.getInstance().getPlacementId(),
                null,
                StringDecoder.decode(""),
                true
        );

        if (!needsBoost) {
            scanningLayoutHidden();
            AdManager3.getInstance().loadAdWithCallback(
                    this,
                    AdConfig2.getInstance().getPlacementId(),
                    null,
                    false,
                    StringDecoder.decode(""),
                    null
            );
        } else {
            binding.scanningLayout.setVisibility(View.VISIBLE);
            binding.memResultContainer.setVisibility(View.GONE);
            binding.scanningLottie.setRepeatMode(1);
            binding.scanningLottie.setRepeatCount(-1);
            ScreenUtils2.applyScreenState(this, ScreenUtils2.getScreenState(this));
            binding.scanningLottie.setSpeed(4f);
            binding.scanningLottie.playAnimation();
            binding.usagePercent.setTypeface(Typeface.createFromAsset(getAssets(), FONT_PATH));
            binding.usedOfAll.setTypeface(Typeface.createFromAsset(getAssets(), FONT_PATH));
        }
    }

    private void scanningLayoutHidden() {
        binding.scanningLayout.setVisibility(View.GONE);
        showResultFragment();
    }

    private boolean needsAccessDialog() {
        RiskManager.RiskConfig config = RiskManager.getPolicy(AdConfig2.AdPlacement.DEVICE_MANAGER);
        if (config == null || !config.isConditionMet()) {
            return false;
        }

        boolean optedOut = AppPrefs2.getInstance().isOptOut();
        if (fromAutoBoost && !optedOut) {
            return BoostApplication.isAdRestricted() && !AppTaskUtils.isUsageAccessGranted(this);
        }
        return false;
    }

    private void loadAppTasks(ObservableEmitter<List<AppInfo2>> emitter) throws Exception {
        whitelistPackages = AppPrefs2.getInstance().getIgnoredPackages();
        memoryRange = SystemUtils.getMemoryRange();
        appTasks.clear();
        appTasks = AppTaskUtils.getInstance(this).getUserApps(getApplicationContext(), false);
        for (AppInfo2 app : appTasks) {
            if (whitelistPackages.contains(app.packageName)) {
                selectedApps.remove(app.packageName);
            } else {
                selectedApps.put(app.packageName, app);
            }
        }
        emitter.onNext(appTasks);
    }

    private void onAppsLoaded(List list) throws Exception {
        if (appTasks == null || appTasks.size() == 0) {
            showResultFragment();
        } else if (needsAccessDialog()) {
            showAccessDialog();
        } else {
            calculateBoostProgress();
        }
    }

    private void calculateBoostProgress() {
        int available = memoryRange[1] - memoryRange[0];
        int total = memoryRange[1];
        int progress = (int) ((available / (float) total) * 100) + 2;
        if (!needsBoost) {
            progress = (int) (((available - AppPrefs2.getInstance().getDailyBudget()) / (float) total) * 100) - 2;
        }
        if (progress >= 100) progress = 99;
        animateProgress(progress);
    }

    private void animateProgress(int target) {
        countAnimator = ValueAnimator.ofInt(0, target);
        countAnimator.setDuration(1500);
        countAnimator.addUpdateListener(this::updateProgressText);
        countAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (isFinishing()) return;
                binding.scanningLottie.cancelAnimation();
                binding.scanningLayout.setVisibility(View.GONE);
                AppPrefs2.getInstance().setLastRunTime(System.currentTimeMillis());
                Analytics.getInstance().logEvent(StringDecoder.decode(""));
                startScanAnimation();
                applyStageColors(1);
                AppPrefs2.getInstance().setVersionTag(memoryRange[1] - memoryRange[0]);
                AppPrefs2.getInstance().setDailyBudgetValue(memoryRange[1] - memoryRange[0]);
            }
        });
        countAnimator.start();
    }

    private void updateProgressText(ValueAnimator animator) {
        int value = (Integer) animator.getAnimatedValue();
        if (value < 0) value = 0;
        binding.usagePercent.setText(value + "");
    }

    @SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
    private void startScanAnimation() {
        applyStageColors(STAGE_COUNT);
        binding.scanningLayout.setVisibility(View.GONE);
        binding.boostAnimationLayout.setVisibility(View.VISIBLE);
        binding.boostAnimation.playAnimation();

        // At most 20 apps are shown, each taking the icon list's item duration minus 50 ms
        scanAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        long scanDuration = (binding.appIconList.getLayoutAnimDuration() - 50L) * Math.min(selectedApps.size(), 20);
        scanAnimator.setDuration(scanDuration);
        scanAnimator.addUpdateListener(this::updateScanCount);
        scanAnimator.start();

        binding.appIconList.setEndCallback(this::completeBoost);

        List<AppInfo2> displayApps = new ArrayList<>(selectedApps.values())
                .subList(0, Math.min(selectedApps.size(), 20));
        binding.appIconList.setItems(displayApps);
    }

    private void updateScanCount(ValueAnimator animator) {
        float progress = (Float) animator.getAnimatedValue();
        int current = Math.round(selectedApps.size() * progress);
        binding.closeAppText.setText(String.format(
                getString(R.string.close_run_consumers),
                current,
                selectedApps.size()
        ));
    }

    private void completeBoost() {
        if (finishing) return;
        if (isFinishing()) return;

        long freedMemory = AppPrefs2.getInstance().getLastPingMs()
                + AppPrefs2.getInstance().getRunCount() * 1024L;
        AppPrefs2.getInstance().setLastPingMs(freedMemory);

        int totalBoosts = 1 + AppPrefs2.getInstance().getLastCleanupCount();
        AppPrefs2.getInstance().setStartCount(totalBoosts);
        AppPrefs2.getInstance().setVersionStamp(System.currentTimeMillis());
        AppPrefs2.getInstance().setCleanupMs(System.currentTimeMillis());

        binding.boostAnimation.cancelAnimation();
        showResultFragment();

        List<String> packages = new ArrayList<>();
        for (AppInfo2 app : appTasks) {
            if (selectedApps.containsKey(app.packageName)) {
                packages.add(app.packageName);
            }
        }

        if (!fromAutoBoost || BoostApplication.isAdRestricted()) {
            AdManager3.getInstance().showAdSimple(
                    this,
                    null,
                    AdConfig2.getInstance().getPlacementId(),
                    StringDecoder.decode("")
            );
        }

        SystemUtils.stopApps(this, packages);
        binding.boostAnimation.cancelAnimation();
    }

    private void applyStageColors(int stage) {
        switch (stage) {
            case 0:
                getWindow().setStatusBarColor(getResources().getColor(R.color.color_FF6542));
                break;
            case 1:
                animateStatusBarColor(
                        getResources().getColor(R.color.color_FF522C),
                        getResources().getColor(R.color.color_29B4FF)
                );
                break;
            case 2:
                getWindow().setStatusBarColor(getResources().getColor(R.color.color_29B4FF));
                binding.headerBar.getRoot().setBackgroundColor(getResources().getColor(R.color.color_29B4FF));
                break;
            case STAGE_COUNT:
                getWindow().setStatusBarColor(getResources().getColor(R.color.color_29B4FF));
                break;
            default:
                break;
        }
    }

    private void animateStatusBarColor(int... colors) {
        colorAnimator = ValueAnimator.ofArgb(colors);
        colorAnimator.addUpdateListener(this::updateStatusBarColor);
        colorAnimator.setDuration(colors.length * 1000);
        colorAnimator.setInterpolator(new LinearInterpolator());
        colorAnimator.start();
    }

    private void updateStatusBarColor(ValueAnimator animator) {
        int color = (Integer) animator.getAnimatedValue();
        getWindow().setStatusBarColor(color);
        binding.getRoot().setBackgroundColor(color);
    }

    private void showResultFragment() {
        resultShown = true;
        onResultShown();
        Analytics2.reportPairEvent(StringDecoder.decode(""), sourceFrom);

        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }

        applyStageColors(2);
        binding.memResultContainer.setVisibility(View.VISIBLE);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        long cached = AppPrefs2.getInstance().getRunCount() * 1024L;
        String formatted = SizeFormatter2.format(cached);
        String title;
        if (needsBoost) {
            title = getString(R.string.freed_member_str, formatted);
        } else {
            title = getString(R.string.speeded_str);
        }

        String subtitle;
        if (needsBoost) {
            subtitle = getResources().getString(R.string.phone_speed_up_tip);
        } else {
            subtitle = getResources().getString(R.string.try_other_special_function);
        }

        resultFragment = ResultFragment.newInstance(
                false,
                false,
                true,
                needsBoost,
                title,
                formatted,
                subtitle,
                StringDecoder.decode(""),
                R.drawable.ic_boost_result,
                getResources().getString(R.string.phone_boost),
                getResources().getColor(R.color.color_29B4FF)
        );

        ft.add(R.id.memResultContainer, resultFragment);
        ft.commitAllowingStateLoss();
    }

    private void showAccessDialog() {
        AppPrefs2.getInstance().setOptOut(true);
        PermissionDialogBuilder.with(this)
                .setConfirmListener(new PermissionDialogBuilder.ConfirmListener() {
                    @Override
                    public void onClick() {
                        launchGuideDelayed();
                    }
                })
                .setCancelListener(new PermissionDialogBuilder.CancelListener() {
                    @Override
                    public void onCancel() {
                        calculateBoostProgress();
                    }
                })
                .show();
    }

    private void launchGuideDelayed() {
        SettingsPermissionHelper.launchForResult(this, SettingsPermissionHelper.TYPE_USAGE_ACCESS, REQUEST_CODE_PHONE_STATE);
        binding.dataLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(BoostActivity.this, BoostGuideDialogActivity.class);
                startActivity(intent);
            }
        }, 100);
    }

    private void requestUsageAccess() {
        if (AppTaskUtils.isUsageAccessGranted(this)) {
            Analytics2.reportTextEvent(StringDecoder.decode(""));
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            calculateBoostProgress();
        } else {
            PermissionDialogBuilder.with(this)
                    .setConfirmListener(new PermissionDialogBuilder.ConfirmListener() {
                        @Override
                        public void onClick() {
                            launchGuideDelayed();
                        }
                    })
                    .setCancelListener(new PermissionDialogBuilder.CancelListener() {
                        @Override
                        public void onCancel() {
                            calculateBoostProgress();
                        }
                    })
                    .setCloseListener(new PermissionDialogBuilder.CloseListener() {
                        @Override
                        public void onClose() {
                            calculateBoostProgress();
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onBackPressed() {
        if (!resultShown) {
            showExitDialog();
            return;
        }
        if (resultFragment != null && resultFragment.handleBackPressed()) {
            return;
        }
        finishing = true;
        super.onBackPressed();
        if (resultShown) {
            Analytics.getInstance().logEvent(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    TAG
            );
        }
        Intent intent = new Intent();
        intent.setAction(getPackageName() + StringDecoder.decode(""));
        sendBroadcast(intent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            onBackPressed();
        }
    }

    public void showExitDialog() {
        CleanDialogBuilder builder = new CleanDialogBuilder();
        builder.setActivity(this);
        builder.setTitle(getResources().getString(R.string.mem_exit_hint_title));
        builder.setMessage(getResources().getString(R.string.mem_exit_hint_desc));
        builder.setPositiveText(getResources().getString(R.string.mem_exit_hint_goon));
        builder.setNegativeText(getResources().getString(R.string.mem_exit_hint_stop));
        builder.setPositiveListener(null);
        builder.setNegativeListener(this::confirmExit);
        exitDialog = DialogHelper.create(builder);
        exitDialog.show();
    }

    private void confirmExit() throws Exception {
        Analytics2.getInstance(this).sendEvent(
                StringDecoder.decode(""),
                StringDecoder.decode("")
        );

        if (!fromAutoBoost || BoostApplication.isAdRestricted()) {
            AdManager3.getInstance().showAdSimple(
                    this,
                    null,
                    AdConfig2.getInstance().getPlacementId(),
                    StringDecoder.decode("")
            );
            AppPrefs2.getInstance().setOffline(true);
        }
        finish();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.activity_right_enter, R.anim.activity_left_exit);
    }

    @Override
    public void finish() {
        if (fromAutoBoost) {
            setResult(RESULT_OK);
        }
        super.finish();
        if (scanDisposable != null && !scanDisposable.isDisposed()) {
            scanDisposable.dispose();
            scanDisposable = null;
        }
        if (countAnimator != null && countAnimator.isRunning()) {
            countAnimator.cancel();
        }
        overridePendingTransition(R.anim.activity_left_enter, R.anim.activity_right_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PHONE_STATE) {
            requestUsageAccess();
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PHONE_STATE) {
            binding.permissionTipCard.setVisibility(View.GONE);
            if (PermissionUtils.hasPermissions(this, phonePermissions)) {
                Analytics.getInstance().onPhonePermissionGranted();
            }
            if (PermissionUtils.hasPermissions(this, storagePermissions)) {
                EventBus.getDefault().post(new CleanEvent(true));
                initDisposable = Observable.fromCallable(this::prepareHistoryFile)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::reportCleanRecord, Functions.emptyConsumer());
                ScanLauncher.from(this).start();
            }
            init();
        } else if (requestCode == REQUEST_CODE_STORAGE) {
            binding.permissionTipText.setText(R.string.permission_tip_phone_state);
            binding.permissionTipCard.setVisibility(View.VISIBLE);
            PermissionUtils.requestPermissions(this, REQUEST_CODE_PHONE_STATE, phonePermissions);
        }
    }

    @Override
    public void onDestroy() {
        binding.scanningLottie.cancelAnimation();
        binding.boostAnimation.cancelAnimation();
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator = null;
        }
        if (colorAnimator != null) {
            colorAnimator.cancel();
            colorAnimator = null;
        }
        if (initDisposable != null && !initDisposable.isDisposed()) {
            initDisposable.dispose();
            initDisposable = null;
        }
        super.onDestroy();
    }

    private Pair prepareHistoryFile() throws Exception {
        File dir = new File(
                getApplicationContext().getExternalFilesDir(null),
                StringDecoder.decode("")
        );
        Boolean isNew;
        if (dir.exists()) {
            isNew = false;
        } else {
            isNew = true;
            dir = writeInitialRecord(dir);
        }
        return Pair.create(isNew, dir);
    }

    private File writeInitialRecord(File file) {
        FileOutputStream fos = null;
        BufferedWriter writer = null;
        try {
            fos = new FileOutputStream(file, true);
            writer = new BufferedWriter(new OutputStreamWriter(fos));
            writeLine(writer, String.valueOf(System.currentTimeMillis()));
            writeLine(writer, AppActions.getDeviceId(getApplicationContext()));
            return file;
        } catch (FileNotFoundException e) {
            // ignored
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    private void writeLine(BufferedWriter writer, String text) {
        try {
            writer.write(text);
            writer.newLine();
            writer.flush();
        } catch (IOException e) {
            // ignored
        }
    }

    private void reportCleanRecord(Pair pair) throws Exception {
        reportUsageLog((Boolean) pair.first, (File) pair.second);
    }

    private void reportUsageLog(boolean isFirst, File file) {
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(""), String.valueOf(isFirst));
        params.put(
                StringDecoder.decode(""),
                AppActions.getDeviceId(getApplicationContext())
        );
        params.put(StringDecoder.decode(""), readFirstLine(file));
        Analytics.getInstance().logEventWithParams(StringDecoder.decode(""), params);
        Analytics2.getInstance(this).sendJsonEvent(
                StringDecoder.decode(""),
                new JSONObject(params)
        );
    }

    private String readFirstLine(File file) {
        BufferedReader reader = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            reader = new BufferedReader(new InputStreamReader(fis));
            return reader.readLine();
        } catch (IOException e) {
            // ignored
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }
}
