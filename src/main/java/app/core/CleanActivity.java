package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.app.booster.utils.AppTaskUtils;
import com.fl.ad.FLAdLoader;
import com.xyz.dom.widget.RippleTextView;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class CleanActivity extends BaseActivity6 implements View.OnClickListener, AdEventListener, CleanProgressListener2, CleanAdapter.Listener2 {

    private static final int REQUEST_SETTINGS = 101;
    private static final int PERMISSION_REQUEST = 20001;
    private static final int SCAN_DELAY_MESSAGE = 20002;
    private static final String TAG = CleanActivity.class.getSimpleName();
    private static final String EMPTY_SIZE_TEXT = StringDecoder.decode("");

    private TextView scanningDataText;
    private ConstraintLayout lottieLayout;
    private RelativeLayout mainContent;
    private RippleTextView cleanButton;
    private LottieAnimationView scanAnimation;
    private LottieAnimationView cacheScanAnimation;
    private RelativeLayout contentHead;
    private ExpandableListView expandableList;
    private long totalSize;
    private TextView trashSizeText;
    private TextView trashSizeLabel;
    private ConstraintLayout cleanLayout;
    private ConstraintLayout cleanContainer;
    private ItemInfo scanItem;
    private ItemInfo pendingItem = new ItemInfo("", 0L, 0);
    private String trashUnit;
    private List<CleanCategory> junkGroups = new ArrayList<>();
    private int delayMillis = 3000;
    private long trashSize;
    private HashMap<Integer, Boolean> groupExpanded;
    private CleanAdapter cleanAdapter;
    private JunkScanManager scanConfig;
    private boolean scanStarted = false;
    private ValueAnimator colorAnimator;
    private long scannedBytes = 0L;
    private String fromSource;
    private AppPrefs2 prefs;
    private CleanScanner resultHolder;
    private ArrayList<SizeCounter> sizeCounters;
    private ArrayList<Long> sizeHistory;
    private boolean[][] checkedMatrix;
    private ValueAnimator sizeAnimator;
    private boolean cleanDone = false;
    private CleanHandler handler = new CleanHandler(this);
    private long recordedSize;
    private long lastSize = 0L;
    private long displayedSize = 0L;

    /**
     * 颜色变换
     */
    private ColorTransition colorTransition = new ColorTransition(new ColorTransition.ColorListener() {
        @Override
        public void onColorChanged(int color) {
            lottieLayout.setBackgroundColor(color);
            getWindow().setStatusBarColor(color);
        }
    });
    private ResultFragment resultFragment;

    @Override
    public void onPositionChanged(FileType fileType, long size) {
        SizeCounter counter;
        switch (fileType) {
            case APP_MEM:
                sizeCounters.get(0).setActive(true);
                counter = sizeCounters.get(0);
                counter.addSize(size);
                break;
            case APP_TRASH_FILE:
                sizeCounters.get(1).setActive(true);
                counter = sizeCounters.get(1);
                counter.addSize(size);
                break;
            case TEMP_FILE:
            case LOG_FILE:
            case EMPTY_FOLDER:
            case UNINSTALLED_APP:
            case THUMBNAIL:
                sizeCounters.get(2).setActive(true);
                counter = sizeCounters.get(2);
                counter.addSize(size);
                break;
            case APK_FILE:
                sizeCounters.get(3).setActive(true);
                counter = sizeCounters.get(3);
                counter.addSize(size);
                break;
        }
        ArrayList<SizeCounter> counters = new ArrayList<>(sizeCounters);
        cleanAdapter = new CleanAdapter(this, junkGroups, counters, groupExpanded, false, sizeHistory,
                checkedMatrix);
        cleanAdapter.setListener(this);
    }

    @Override
    public void onScanItemProgress(int position, long current, FileType fileType) {
    }

    @Override
    public void onScanStart() {

    }

    @Override
    public void onScanTick(long elapsed) {

    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onRecord(String label, int count, long size) {
        scannedBytes = size;
        scanItem = new ItemInfo();
        scanItem.setLabel(label);
        scanItem.setCount(count);
        scanItem.setSize(size);

        TaskExecutor.post(() -> updateScanText(label, size));

        colorTransition.update(size);
    }

    @Override
    public void refreshCleanButton() {
        totalSize = cleanAdapter.getSelectedSize();
        float sizeValue;
        String unit;
        if (totalSize == 0L) {
            cleanButton.setEnabled(false);
            unit = StringDecoder.decode("");
            sizeValue = 0.0F;
        } else {
            cleanButton.setEnabled(true);
            Pair<String, String> sizePair = SizeFormatter2.splitSize(totalSize);
            sizeValue = Float.parseFloat(sizePair.first);
            unit = sizePair.second;
        }
        String text = String.format(this.getResources().getString(R.string.clean_data), sizeValue, unit);
        this.cleanButton.setText(text);
    }

    @Override
    public void onFinish() {
        runOnUiThread(this::onScanFinished);
    }

    @Override
    public void onClose() {
        startScan();
    }

    /**
     * 显示清理结果
     */
    private void showCleanResult() {
        cleanDone = true;
        onResultShown();
        Analytics2.reportPairEvent(StringDecoder.decode(""), fromSource);

        if (scanAnimation != null && scanAnimation.isAnimating()) {
            scanAnimation.cancelAnimation();
        }

        String sizeString = prefs.getAccountToken();
        String tipText = getResources().getString(R.string.clean_reesult_tip);
        boolean hasTrash = true;
        if (TextUtils.isEmpty(sizeString) || EMPTY_SIZE_TEXT.equals(sizeString)) {
            hasTrash = false;
            tipText = getResources().getString(R.string.no_trash);
            sizeString = "";
        }
        cleanLayout.setVisibility(View.GONE);
        expandableList.setVisibility(View.GONE);
        applyStatusBar(2, null);
        View cleanResultContainer = findViewById(R.id.cleanResultContainer);
        cleanResultContainer.setVisibility(View.VISIBLE);
        String resultString = sizeString.isEmpty() ? getString(R.string.no_trash) :
                getString(R.string.cleaned_str, sizeString);


        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction allowingStateLoss = fm.beginTransaction();
        resultFragment = ResultFragment.newInstance(false, false, true, hasTrash, resultString, sizeString,
                tipText, StringDecoder.decode(""),
                R.drawable.ic_clean_result, getResources().getString(R.string.junk_clean),
                getResources().getColor(R.color.color_29B4FF));
        allowingStateLoss.add(R.id.cleanResultContainer, resultFragment);
        allowingStateLoss.commitAllowingStateLoss();

        long changeTime = System.currentTimeMillis();
        prefs.setDailyBudgetMs(changeTime);
        prefs.setCleanupMs(changeTime);
        prefs.setPermissionGranted(true);
        recordedSize = 0L;
        prefs.setAccountToken(EMPTY_SIZE_TEXT);
        prefs.setInstallTime(0L);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SETTINGS) {
            boolean granted = ContextCompat.checkSelfPermission(this,
                    StringDecoder.decode("")) != PackageManager.PERMISSION_DENIED;
            if (!granted) {
                finish();
            } else {
                setupScanList();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // 清理结果
        if (resultFragment != null && resultFragment.handleBackPressed()) {
            return;
        }

        // 检查是否有动画正在运行
        if (sizeAnimator != null && sizeAnimator.isRunning()) {
            sizeAnimator.pause();
            sizeAnimator.cancel();
        }

        // 扫描中则弹出确认退出对话框
        if (scanAnimation.isAnimating()) {
            String title = formatNumber(getResources().getString(R.string.cancel_scanning));
            String message = formatNumber(getResources().getString(R.string.scanning_trash_files));
            showExitDialog(this, title, message);
            return;
        }

        // 正常返回结果
        super.onBackPressed();
        AdManager3.getInstance();
        AdManager3.destroyAd2(AdConfig2.getInstance().getDefaultPosition());

        if (cleanDone) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""),
                    StringDecoder.decode(""), StringDecoder.decode(""), TAG);
        }

        Intent broadcast = new Intent();
        String action = getPackageName() + StringDecoder.decode("");
        broadcast.setAction(action);
        broadcast.setPackage(getPackageName());
        prefs.setInstallTime(recordedSize);
        sendBroadcast(broadcast);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppTaskUtils.prepareActivity(this);

        setContentView(R.layout.activity_clean);

        prefs = AppPrefs2.getInstance();

        initJunkGroups();
        bindViews();

        Intent intent = getIntent();
        fromSource = intent.getStringExtra(StringDecoder.decode(""));
        String tag = intent.getStringExtra(StringDecoder.decode(""));
        if (tag != null && tag.equals(StringDecoder.decode(""))) {
            cancelNotification();
        }
    }

    @Override
    public void onClick(View v) {
        if (ClickGuard.isFastClick(v)) {
            return;
        }

        int id = v.getId();
        if (id == R.id.back_btn) {
            onBackPressed();
        } else if (id == R.id.main_clean_button) {
            if (cleanButton.getText().toString().equals(getString(R.string.ok))) {
                finish();
                return;
            }

            Analytics2.reportTextEvent(StringDecoder.decode(""));
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            startCleanFlow();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cleanAdapter != null) {
            cleanAdapter.release();
        }
        if (cleanButton != null) {
            cleanButton.release();
        }
        cancelColorAnimator();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST) {
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (granted) {
                setupScanList();
                return;
            }

            // 默认 false；若用户未勾选“不再询问”，返回 true
            boolean needRationale = ActivityCompat.shouldShowRequestPermissionRationale(this,
                    StringDecoder.decode(""));
            if (!needRationale) {
                // 可以认为是“永久拒绝”，这里先做个标记，供后续流程使用
                AppPrefs2.getInstance().setRatingDone(true);
            }

            finish();
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.activity_right_enter, R.anim.activity_left_exit);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_left_enter, R.anim.activity_right_exit);
    }

    public static class CleanHandler extends Handler {
        private final WeakReference<CleanActivity> activityRef;

        public CleanHandler(CleanActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CleanActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            if (msg.what == SCAN_DELAY_MESSAGE && !activity.scanAnimation.isAnimating()) {
                activity.checkPermissionsThenScan();
                activity.cacheScanAnimation.pauseAnimation();
            }
        }

    }

    private void initJunkGroups() {
        this.sizeCounters = new ArrayList<>();
        this.groupExpanded = new HashMap<>();
        this.scanConfig = JunkScanManager.getInstance();
        this.junkGroups.clear();
        this.junkGroups.add(new CacheJunkGroup());
        this.junkGroups.add(new ApkJunkGroup());
        this.junkGroups.add(new ResidualJunkGroup());
        this.junkGroups.add(new TempJunkGroup());
        this.junkGroups.add(new ResidualTrashCategory());
        this.junkGroups.add(new TrashAdCategory());
        this.sizeHistory = new ArrayList<>();

        this.checkedMatrix = new boolean[this.junkGroups.size()][1000];

        int i = 0;
        while (i < this.junkGroups.size()) {
            SizeCounter sizeCounter = new SizeCounter();
            this.sizeCounters.add(sizeCounter);
            this.groupExpanded.put(i, true);
            i++;
        }
    }

    private void checkPermissionsThenScan() {
        applyStatusBar(0, null);

        PermissionChecker checker = PermissionChecker.getInstance(this);
        String firstPermission = StringDecoder.decode("");
        String secondPermission = StringDecoder.decode("");

        // 已获得权限，直接进入列表
        if (checker.hasPermission(this, firstPermission) && checker.hasPermission(this, secondPermission)) {
            setupScanList();
            return;
        }

        // 无权限，200ms 后请求
        new Handler().postDelayed(this::scanAfterDelay, 200L);
    }

    public void showExitDialog(Context context, String title, String message) {
        CleanDialogBuilder builder = new CleanDialogBuilder();
        builder.setContext(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveText(getResources().getString(R.string.app_clean_dialog_cancel));
        builder.setNegativeText(getResources().getString(R.string.common_cancel));
        builder.setOnCancel(null);
        builder.setConfirmAction(() -> {
            finishAfterClean();
        });
        DialogHelper.create(builder).show();
    }

    private void finishAfterClean() throws Exception {
        resultHolder.cancel(true);
        scanAnimation.cancelAnimation();
        scanAnimation.pauseAnimation();
        AdManager3.getInstance().showAdSimple(this, null, AdConfig2.getInstance().getDefaultPosition(), StringDecoder.decode(""));
        AppPrefs2.getInstance().setOffline(true);
        finish();
    }

    private void onPermissionSettings(DialogInterface dialogInterface, int i) {
        startActivityForResult(IntentFactory.createAppSettingsIntent(getPackageName()), 101);
    }

    private void onPermissionCancel(DialogInterface dialogInterface, int i) {
        finish();
    }

    private void cancelNotification() {
        NotificationManager manager = (NotificationManager) this.getSystemService(StringDecoder.decode(""));
        manager.cancel(10086);
    }

    private String parseUnitSuffix(String number) {
        String result;
        StringDecoder.decode("");
        if (number.endsWith(StringDecoder.decode(""))) {
            result = StringDecoder.decode("");
        } else if (number.endsWith(StringDecoder.decode(""))) {
            result = StringDecoder.decode("");
        } else if (number.endsWith(StringDecoder.decode(""))) {
            result = StringDecoder.decode("");
        } else {
            result = StringDecoder.decode("");
        }
        return result;
    }

    private void scanAfterDelay() {
        requestStoragePermissions();
    }

    private void requestStoragePermissions() {
        PermissionChecker checker = PermissionChecker.getInstance(this);

        String firstPermission = StringDecoder.decode("");
        String secondPermission = StringDecoder.decode("");

        // 收集未授权的权限
        List<String> missing = new ArrayList<>();
        if (!checker.hasPermission(this, firstPermission)) missing.add(firstPermission);
        if (!checker.hasPermission(this, secondPermission)) missing.add(secondPermission);

        // 已全部授权：直接进入列表
        if (missing.isEmpty()) {
            setupScanList();
            return;
        }

        AppPrefs2 prefs = AppPrefs2.getInstance();

        // 已做过标记时引导去设置页，否则请求系统权限
        if (prefs.isRatingDone()) {
            DialogInterface.OnClickListener goSettings = (d, w) -> onPermissionSettings(d, w);
            DialogInterface.OnClickListener justFinish = (d, w) -> onPermissionCancel(d, w);

            showPermissionDialog(
                    R.string.scan_clean_permission,
                    getString(R.string.access_storage_go_setting_message),
                    R.string.to_setting, goSettings,
                    R.string.no_and_cancel, justFinish
            );
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST);
        }
    }

    private void showPermissionDialog(
            @StringRes int title,
            String message,
            @StringRes int positiveRes,
            DialogInterface.OnClickListener onPositive,
            @StringRes int negativeRes,
            DialogInterface.OnClickListener onNegative) {

        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveRes, onPositive)
                .setNegativeButton(negativeRes, onNegative)
                .show();
    }

    private void startCleanFlow() {
        cleanButton.setEnabled(false);
        mainContent.setVisibility(View.GONE);
        trashSizeText = cleanLayout.findViewById(R.id.trash_size);
        trashSizeText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")));
        trashSize = cleanAdapter.getSelectedSize();

        if (trashSize == 0L) {
            trashSize = totalSize;
        }

        resultHolder.startScanning(this, cleanAdapter.getSelectedCount());
        showScanStart();
    }

    private void applyColorAnimation(ValueAnimator animation) {
        int color = (Integer) animation.getAnimatedValue();
        cleanLayout.setBackgroundColor(color);
        StatusBarUtil.setColor(this, color);
    }

    private void updateSizeText(ValueAnimator valueAnimator) {
        String rawValue = String.format(Locale.ENGLISH, StringDecoder.decode(""), sizeAnimator.getAnimatedValue());
        String displayText = rawValue + " " + trashUnit;
        trashSizeText.setText(displayText);
    }

    private void updateScanText(String label, long size) {
        scanningDataText.setText(label);
        lastSize = size;
        pendingItem = scanItem;
        if (displayedSize < size && scanAnimation.isAnimating()) {
            // 显示扫描到的信息;
            animateSizeTo(scanItem);
        }
    }

    private void animateSizeTo(final ItemInfo item) {
        long size = item.getSize();
        TextView textView = this.findViewById(R.id.scanning_trash);
        textView.setTypeface(Typeface.createFromAsset(this.getAssets(), StringDecoder.decode("")));
        Pair<String, String> pair = SizeFormatter2.splitSize(size);
        String number = pair.first;
        String unit = pair.second;
        String previousText = SizeFormatter2.formatSize(this.displayedSize);
        if (unit == null) {
            return;
        }
        if (displayedSize != 0L && (!parseUnitSuffix(previousText).equals(unit) || !StringDecoder.decode("").equals(unit))) {
            textView.setText(number + unit);
        } else {
            int initVal = 0;
            int parsedStart;
            if (this.displayedSize != 0L) {
                parsedStart = (int) Float.parseFloat(previousText.substring(0, previousText.length() - 2));
            } else {
                parsedStart = 0;
            }
            initVal = parsedStart;
            int endVal = (int) Float.parseFloat(number);
            StringBuilder builder = new StringBuilder();
            final String sizeText = unit;
            final TextView targetView = textView;
            ValueAnimator countAnimator = ValueAnimator.ofInt(new int[]{initVal, endVal});
            countAnimator.setDuration(2000L);
            countAnimator.addUpdateListener((ValueAnimator.AnimatorUpdateListener) animation -> {
                final int intValue = (Integer) animation.getAnimatedValue();
                builder.delete(0, builder.length());
                builder.append(intValue);
                builder.append(sizeText);
                targetView.setText(builder.toString());
            });
            countAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    if (isFinishing()) {
                        return;
                    }
                    if (lastSize > displayedSize && item.getCount() != 100) {
                        animateSizeTo(pendingItem);
                    }
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }

                @Override
                public void onAnimationStart(Animator animator) {

                }
            });
            countAnimator.start();
        }
        this.displayedSize = size;
    }

    private void applyCleanLayoutColor(Pair<String, String> sizeInfo, int thumbnailBgColor, int normalExpandedBgColor) {
        cleanLayout = findViewById(com.xyz.dom.R.id.clean_layout);
        cleanLayout.setVisibility(View.VISIBLE);
        if (sizeInfo == null) {
            return;
        } else {
            if (StringDecoder.decode("").equals(sizeInfo.second)) {
                cleanLayout.setBackgroundColor(thumbnailBgColor);
                startGradientAnimation(thumbnailBgColor, this.getColorRes(R.color.color_FC7734),
                        getColorRes(R.color.color_FF9E30), normalExpandedBgColor);
            } else if (StringDecoder.decode("").equals(sizeInfo.second)) {
                float sizeVal = Float.parseFloat(sizeInfo.first);

                if (sizeVal < 1.0F) {
                    cleanLayout.setBackgroundColor(getColorRes(R.color.color_FF9E30));
                    startGradientAnimation(getColorRes(R.color.color_FF9E30),
                            getColorRes(R.color.color_29B4FF));
                } else if (sizeVal < 100.0F) {
                    cleanLayout.setBackgroundColor(getColorRes(R.color.color_FC7734));
                    startGradientAnimation(getColorRes(R.color.color_FC7734),
                            getColorRes(R.color.color_FF9E30),
                            getColorRes(R.color.color_29B4FF));
                } else {
                    cleanLayout.setBackgroundColor(thumbnailBgColor);
                    startGradientAnimation(thumbnailBgColor, this.getColorRes(R.color.color_FC7734),
                            getColorRes(R.color.color_FF9E30), normalExpandedBgColor);
                }
            } else {
                cleanLayout.setBackgroundColor(getColorRes(R.color.color_FF9E30));
                startGradientAnimation(getColorRes(R.color.color_FF9E30),
                        getColorRes(R.color.color_29B4FF));
            }
        }
    }

    private void startGradientAnimation(int... colors) {
        ValueAnimator animator = ValueAnimator.ofArgb(colors);
        this.colorAnimator = animator;
        this.colorAnimator.addUpdateListener((ValueAnimator.AnimatorUpdateListener) (
                valueAnimator -> applyColorAnimation(valueAnimator)));
        this.colorAnimator.setDuration(3800L);
        this.colorAnimator.setInterpolator(new LinearInterpolator());
        this.colorAnimator.start();
    }

    private void cancelColorAnimator() {
        if (this.colorAnimator != null) {
            this.colorAnimator.cancel();
            this.colorAnimator = null;
        }
    }

    private void applyResultColor() {
        contentHead.setBackgroundColor(colorTransition.getColor(recordedSize));
        getWindow().setStatusBarColor(colorTransition.getColor(recordedSize));
    }

    private void applyStatusBar(int statusCode, Pair<String, String> sizeInfo) {
        if (statusCode != 0) {
            if (statusCode != 1) {
                if (statusCode == 2) {
                    getWindow().setStatusBarColor(getResources().getColor(R.color.color_29B4FF));
                    findViewById(R.id.expandable_action_bar).setBackgroundColor(getResources().getColor(R.color.color_29B4FF));
                }
            } else if (sizeInfo != null) {
                applyCleanLayoutColor(sizeInfo, getColorRes(R.color.color_FF522C),
                        getColorRes(R.color.color_29B4FF));
            }
        } else {
            getWindow().setStatusBarColor(this.getResources().getColor(R.color.color_29B4FF));
        }
    }

    private void bindViews() {
        this.scanningDataText = this.findViewById(R.id.scanning_data);
        this.mainContent = this.findViewById(R.id.main_content);
        this.contentHead = this.mainContent.findViewById(R.id.rl_main_content_head);
        this.lottieLayout = this.findViewById(R.id.lottie_layout);
        this.scanAnimation = this.findViewById(R.id.scan_animation);
        this.cleanLayout = this.findViewById(com.xyz.dom.R.id.clean_layout);
        this.findViewById(R.id.back_btn).setOnClickListener(this);
        ((TextView) (this.findViewById(R.id.title_text))).setText(this.getResources().getString(R.string.junk_clean));
        this.scanAnimation.playAnimation();
        this.scanAnimation.setRepeatCount(-1);
        this.trashSizeLabel = mainContent.findViewById(R.id.trash_size);
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), StringDecoder.decode(""));
        this.trashSizeLabel.setTypeface(typeface);
        ((TextView) (this.findViewById(R.id.scanning_trash))).setTypeface(typeface);
        this.cacheScanAnimation = this.findViewById(R.id.cache_scanning_animation);
        LottieAnimationView residualAnimation = this.findViewById(R.id.residual_junk_files_scanning_animation);
        LottieAnimationView moreAnimation = this.findViewById(R.id.clean_more_scanning_animation);
        this.cacheScanAnimation.playAnimation();
        AdConfig2 adConfig = AdConfig2.getInstance();
        AdManager3.getInstance().preloadAd(this, adConfig.getDefaultPosition(), null, StringDecoder.decode(""), true);
        this.scanAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                cacheScanAnimation.pauseAnimation();
            }

            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
                checkPermissionsThenScan();
            }
        });

        this.handler.sendEmptyMessageDelayed(SCAN_DELAY_MESSAGE, 500L);
        residualAnimation.playAnimation();
        moreAnimation.playAnimation();
        this.expandableList = this.mainContent.findViewById(R.id.expandablaListView);
        this.cleanButton = this.mainContent.findViewById(R.id.main_clean_button);
        this.mainContent = this.mainContent.findViewById(R.id.main_content);
        this.cleanButton.setEnabled(false);
        this.cleanButton.setTextColor(this.getResources().getColor(R.color.colorWhite));
        this.cleanButton.setOnClickListener(this);
    }

    private void showNoTrashState() {
        expandableList.setVisibility(View.GONE);
        cleanButton.setText(getResources().getString(R.string.ok));
        findViewById(R.id.junk_found).setVisibility(View.GONE);
        findViewById(R.id.no_trash_content).setVisibility(View.VISIBLE);
    }

    private void expandAllGroups() {
        cleanAdapter.notifyDataSetChanged();
        for (int i = 0; i < cleanAdapter.getGroupCount(); i++) {
            Object group = this.cleanAdapter.getGroup(i);
            if (group != null) {
                try {
                    this.expandableList.expandGroup(i);
                } catch (Exception ex) {

                }
            }
        }
    }

    private void showScanResults(String totalSize) {
        expandableList.setAdapter(cleanAdapter);
        cleanAdapter.notifyDataSetChanged();
        refreshCleanButton();
        this.trashSizeLabel.setText(totalSize);
    }

    private void showScanStart() {
        Pair sizePair = SizeFormatter2.splitSize(this.trashSize);
        String showSize = StringDecoder.decode("") + sizePair.second;
        trashSizeText.setText(showSize);
        applyStatusBar(1, sizePair);

        LottieAnimationView animation = cleanLayout.findViewById(R.id.clean_animation);
        animation.playAnimation();
        animation.setSpeed(0.7f);
        animation.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                lottieLayout.setVisibility(View.INVISIBLE);
            }
        });
        TaskExecutor.postDelayed(() -> startSizeAnimation(sizePair), 1770);
    }

    private void startSizeAnimation(Pair sizeInfo) {
        this.trashUnit = (String) sizeInfo.second;
        String size = (String) sizeInfo.first;
        prefs.setAccountToken(size + trashUnit);

        this.sizeAnimator = ValueAnimator.ofFloat(0.0F, Float.parseFloat(size));
        this.sizeAnimator.addUpdateListener(valueAnimator -> updateSizeText(valueAnimator));
        this.sizeAnimator.addListener(new Animator.AnimatorListener() {
            public boolean cancelled = false;

            @Override
            public void onAnimationEnd(Animator animation) {
                TaskExecutor.postDelayed(() -> finishAnimation(), 400);
            }

            private void finishAnimation() {
                if (cancelled) {
                    recordedSize = resultHolder.getCacheStore().getRecordedSize();
                    return;
                }
                if (isFinishing()) {
                    return;
                }
                int versionCode = AppPrefs2.getInstance().getVersionCode() + 1;
                AppPrefs2.getInstance().setAppVersion(versionCode);
                int lastCleanupCount = AppPrefs2.getInstance().getLastCleanupCount() + 1;
                AppPrefs2.getInstance().setStartCount(lastCleanupCount);
                prefs.setAccountToken(SizeFormatter2.formatSize(
                        trashSize));
                long lastBoostMs = prefs.getLastPingMs() + trashSize;
                prefs.setLastPingMs(lastBoostMs);
                // 显示清理结果;
                showCleanResult();
                AdManager3.getInstance().showAdSimple(CleanActivity.this, null,
                        AdConfig2.getInstance().getDefaultPosition(), StringDecoder.decode(
                                ""));
                EventBus.getDefault().post(new CleanEvent(false));
            }

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        this.sizeAnimator.setDuration((long) (delayMillis + 800));
        this.sizeAnimator.start();
        AdConfig2 adConfig = AdConfig2.getInstance();

        AdManager3.getInstance().preloadAd(this, adConfig.getDefaultPosition(), null,
                StringDecoder.decode(""), true);
    }


    private int getColorRes(@ColorRes int color) {
        return ContextCompat.getColor(BoostApplication.getInstance(), color);
    }

    private String formatNumber(String number) {
        if (number.length() == 1) {
            return Integer.parseInt(number) + StringDecoder.decode("");
        }
        return number;
    }

    private void startScan() {
        if (this.scanStarted) {
            return;
        }
        this.scanStarted = true;
        TaskExecutor.postDelayed(() -> showScanProgress(), 100);
        AdCacheStore store = this.resultHolder.getCacheStore();
        recordedSize = store.getRecordedSize();
        TaskExecutor.post(() -> applyResultColor());
        store.commit();
        List<Integer> removeIndexes = new ArrayList<>();
        // 将无垃圾的分类暂时排除
        for (int i = 0; i < junkGroups.size(); i++) {
            CleanCategory category = junkGroups.get(i);
            category.bind(store.getCategories());
            if (!category.hasItems()) {
                removeIndexes.add(i);
            }
        }

        if (!removeIndexes.isEmpty()) {
            List<CleanCategory> newGroups = new ArrayList<>(junkGroups);
            //从后往前删，避免索引变化
            for (int i = removeIndexes.size() - 1; i >= 0; i--) {
                newGroups.remove((int) removeIndexes.get(i));
            }

            if (newGroups.size() == 0) {
                TaskExecutor.post(() -> showNoTrashState());
            }

            cleanAdapter = new CleanAdapter(this, newGroups, sizeCounters, groupExpanded, true, sizeHistory, checkedMatrix);
            cleanAdapter.setListener(this);
            for (int i = 0; i < newGroups.size(); i++) {
                for (int j = 0; j < newGroups.get(i).getItems().size(); j++) {
                    checkedMatrix[i][j] = newGroups.get(i).getItems().get(j).isChecked();
                }
            }
        } else {
            // 所有分类都有垃圾文件，则更新ui,列表形式去显示
            cleanAdapter =
                    new CleanAdapter(this, junkGroups, sizeCounters, groupExpanded, true, sizeHistory,
                            checkedMatrix);
            cleanAdapter.setListener(this);
            for (int i = 0; i < junkGroups.size(); i++) {
                for (int j = 0; j < junkGroups.get(i).getItems().size(); j++) {
                    checkedMatrix[i][j] = junkGroups.get(i).getItems().get(j).isChecked();
                }
            }
        }

        // 获取扫描到的总体垃圾文件大小
        String totalSize = SizeFormatter2.formatSize(cleanAdapter.getTotalSize());
        TaskExecutor.post(() -> showScanResults(totalSize));
        TaskExecutor.postDelayed(() -> expandAllGroups(), 1500);
    }

    private void showScanProgress() {
        lottieLayout.setVisibility(View.GONE);
        mainContent.setVisibility(View.VISIBLE);
        scanAnimation.cancelAnimation();
        scanAnimation.pauseAnimation();
        Analytics2.reportTextEvent(StringDecoder.decode(""));
    }

    private void onScanFinished() {
        if (scannedBytes == 0L) {
            showCleanResult();
            // 加载广告
            AdConfig2 adConfig = AdConfig2.getInstance();
            AdManager3.getInstance().loadAdWithCallback(this, adConfig.getDefaultPosition(),
                    null, false, StringDecoder.decode(""), null);
        } else {
            startScan();
        }
        EventBus.getDefault().post(new CleanEvent(false, scannedBytes));
    }

    private void setupScanList() {
        // 开始扫描
        resultHolder = (CleanScanner) this.scanConfig.startScan(this, false, false);
        // 预加载广告;
        loadAds();
        this.cleanAdapter = new CleanAdapter(this, junkGroups, sizeCounters, groupExpanded, false, sizeHistory,
                checkedMatrix);
        this.cleanAdapter.setListener(this);
        this.expandableList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        bindListView(expandableList,
                StringDecoder.decode(""),
                StringDecoder.decode(""));

        // 处理可扩展列表分组点击切换展开收起;
        expandableList.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            if (parent.isGroupExpanded(groupPosition)) {
                parent.collapseGroup(groupPosition);
            } else {
                parent.expandGroup(groupPosition, false);
            }
            return true;
        });
    }

    private void bindListView(ExpandableListView listView, String event, String page) {
        listView.setAdapter(cleanAdapter);
    }

    private void loadAds() {
        new FLAdLoader.Builder(this)
                .setExpressHeight(ScreenUtils2.getAdViewSize())
                .setSlotId(StringDecoder.decode(""))
                .setPlacement(StringDecoder.decode(""))
                .build()
                .load();
    }
}
