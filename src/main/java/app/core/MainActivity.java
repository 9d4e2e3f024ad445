package app.core;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.booster.R;
import app.core.RiskManager.RiskConfig;
import com.app.booster.ad.AutoRefreshAdView;
import com.app.booster.app.BoostApplication;
import com.app.booster.ui.CreateShortcutReceiver;
import com.app.booster.view.NoScrollViewPager;
import com.app.booster.ui.activity.DDCAboutActivity;
import com.app.booster.ui.activity.DDCBatterySaverActivity;
import com.app.booster.ui.activity.DDCCleanActivity;
import com.app.booster.ui.activity.DDCCpuCoolActivity;
import com.app.booster.ui.activity.DDCExitActivity;
import com.app.booster.ui.activity.DDCMainActivity;
import com.app.booster.ui.activity.DDCMemBoostActivity;
import com.app.booster.ui.activity.DDCMenuActivity;
import com.app.booster.ui.activity.DDCMyDeviceStatusActivity;
import com.app.booster.ui.activity.DDCNotificationManagerActivity;
import com.app.booster.ui.activity.DDCSplashActivity;
import com.app.booster.utils.AppTaskUtils;
import com.app.booster.view.BottomBar;
import com.app.booster.view.BottomBarTab;
import com.app.booster.view.DaiLiangExitDialogNativeAdView;
import com.app.booster.view.ExitDialogNativeAdView;
import com.fl.ad.FLAdLoader;
import com.milavia.mango.video.sdk.VideoSdk;
import com.qq.e.comm.managers.GDTAdSdk;
import com.umeng.analytics.MobclickAgent;
import com.xyz.dom.widget.RippleTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity4  implements View.OnClickListener, DrawerLayout.DrawerListener {
    private static final int REQUEST_MEM_BOOST = 101;
    private static final int REQUEST_WALLPAPER = 100;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    private View bottomSpace;

    private View exitDialogView;
    private View drawerBottomSpace;


    private int[] dialogOrder = {100, 0, 0};

    private Map<String, Pair<BottomBarTab, Fragment>> tabMap = new ArrayMap<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String> tabTags = new ArrayList<>();
    private int startTabIndex;
    private int adStartCount;
    private int adFrequency;
    private boolean interstitialEnabled;
    private long intervalSeconds;
    private boolean interstitialShown;
    private Timer timer;
    private TimerTask timerTask;
    private int adCounter;
    /**
     * 最近开启过应用
     */
    public boolean recentlyLaunched = false;
    private int launchCount = 0;

    public static final String actionSuffix = StringDecoder.decode("");
    public static final String SHORTCUT_ID = StringDecoder.decode("");

    public static final String TAB_HOME = StringDecoder.decode("");
    public static final String TAB_HOT = StringDecoder.decode("");
    public static final String TAB_VIDEO = StringDecoder.decode("");
    public static final String TAB_FEATURED = StringDecoder.decode("");

    public static final String EXTRA_EXIT_TITLE = StringDecoder.decode("");

    private HomeFragment homeFragment;
    private ResultFragment hotFragment;
    private VideoTabFragment videoFragment;
    private FeaturedFragment featuredFragment;

    public DrawerLayout drawerLayout;
    /** The similar-image groups the home page hands to the similar-image page. */
    public ArrayList<String> similarImages;

    private AppCompatTextView menuAppName;
    private AppCompatTextView versionNameText;
    private AppCompatTextView cleanedSizeText;
    private LinearLayout phoneInfoLayout;
    private LinearLayout settingLayout;
    private LinearLayout feedbackLayout;
    private LinearLayout aboutLayout;

    private BottomBar bottomBar;

    private HomeActionReceiver homeReceiver;
    private ReportReceiver homeActionReceiver;
    // exit dialog views
    private RippleTextView okButton;
    private TextView titleText;
    private TextView belowTitleTipText;
    private ImageView closeImage;
    private ImageView topImage;
    private TextView continueButton;
    private TextView cancelButton;
    private Disposable exitAdDisposable;

    private MainPagerAdapter pagerAdapter;

    private void reportUsageEvent() {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonEvent(StringDecoder.decode(""), new JSONObject(params));
    }

    private void reportMainEvent() {
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } catch (JSONException e) {
        }
        Analytics2.getInstance(MainActivity.this).sendJsonEvent(StringDecoder.decode(""), params);
    }

    private void updateCleanedSizeText() {
        long memory = AppPrefs2.getInstance().getLastPingMs();
        String cleanedSizeString = SizeFormatter2.b(memory);
        cleanedSizeText.setText(getString(R.string.main_drawer_title_cleaned_size, cleanedSizeString));
    }

    private void initVideoSdk() {
        VideoSdk calendarSdk = VideoSdk.getInstance();
        calendarSdk.setAdEnable(RiskManager.getPolicy(AdConfig2.AdPlacement.VIDEO_RISK).getGuardCondition().call());
        calendarSdk.setVideoStartAdConfig(RiskManager.getPolicy(AdConfig2.AdPlacement.VIDEO_RISK).bypassCondition);
    }

    private boolean isFirstRun() {
        return !AppPrefs2.getInstance().isFirstRunDone();
    }

    private static final String TAG = MainActivity.class.getSimpleName();

    private boolean shouldShowNotificationPrompt() {
        long lastSeen = AppPrefs2.getInstance().getLastNotificationPromptTime();
        long installTime = AdPolicy.getOpenCount();
        return !AppTaskUtils.hasNotificationAccess(this) && (installTime > 1)
                && (lastSeen == 0 || TimeUtils.isDaysBefore(lastSeen, 2));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.onEvent(BoostApplication.getInstance(), StringDecoder.decode(""), Collections.singletonMap(StringDecoder.decode(""), String.valueOf(System.currentTimeMillis())));
        Analytics.getInstance().logEvent(StringDecoder.decode(""));
        startTabIndex = getIntent().getIntExtra(StringDecoder.decode(""), 0);
        AppTaskUtils.init(MainActivity.this);
        setContentView(R.layout.activity_main);
        tabTags = RiskManager.getWhitelist().getItems();
        initViews();
        initBase();
        DeviceUtils2.addNavigationBarListener(MainActivity.this, (isVisible, height) -> {
            adjustBottomSpace(isVisible, height);
        });
        registerHomeReceiver();
        registerDeviceReceiver();
        initVideoSdk();
        recordLaunch();
        handleLaunchIntent(getIntent());
        Analytics2.getInstance(this).flush();
        if (!TextUtils.isEmpty(AdPolicy.getLastPackageName())) {
            RiskControl.addRiskSetEntry(AdPolicy.getLastPackageName());
        }
        if (!TextUtils.isEmpty(AdPolicy.getLastAppName())) {
            RiskControl.addRiskSetEntry(AdPolicy.getLastAppName());
        }
        loadInterstitialConfig();

        if (BoostApplication.isAdRestricted()) {
            FLAdLoader flAdLoader = new FLAdLoader.Builder(this)
                    .setExpressHeight((int) (ScreenUtils2.getScreenWidth() * 0.85))
                    .setSlotId(StringDecoder.decode(""))
                    .setPlacement(StringDecoder.decode(""))
                    .build();
            flAdLoader.load();
        }

        syncSettingsIfNeeded();

        int mode = PrefsStore3.getInstance().getInt(StringDecoder.decode(""), 0);
        if (System.currentTimeMillis() - AppPrefs.getInstance().getStartTime() <= 60 * 60 * 1000
                && mode == 3) {
            RiskControl.addRiskSetEntry(StringDecoder.decode(""));
        }
        if (mode == 1) {
            PreloadManager.preload();
            WarmupManager.warmUp();
            SyncManager.sync();
        }
        checkOtherAppRunning(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WallpaperHelper.removeListener(wallpaperListener);
        CacheManager.getInstance().clear();
        if (homeReceiver != null)
            unregisterReceiver(homeReceiver);
        unregisterDeviceReceiver();
        if (exitAdDisposable != null && !exitAdDisposable.isDisposed()) {
            exitAdDisposable.dispose();
            exitAdDisposable = null;
        }
        onDestroyTabs();
        if (okButton != null) {
            okButton.release();
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.activity_right_enter, R.anim.activity_left_exit);
    }

    private void handleLaunchIntent(Intent intent) {
        if (AdPolicy.isNotificationsEnabled() ||
                PermissionUtils.hasPermissions(MainActivity.this, permissions)) {
            if (!handleShortcutAction(intent)) {
                showNextPopup();
            }
            ScanLauncher.with(this).start();
        } else {
            AdPolicy.setNotificationsEnabled(true);
            if (isPermissionPending()) {
                showWelcomeDialog();
            } else {
                PermissionUtils.requestPermissions(MainActivity.this, 10001, permissions);
            }
        }
    }

    /**
     * 插屏广告的入口方法
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (interstitialEnabled && !interstitialShown) {
            stopTimer();
            startTimer();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Intent intent) {
        handleLaunchIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        if (interstitialEnabled) stopTimer();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if ((System.currentTimeMillis() - AppPrefs2.getInstance().getLastAppOpenTime()) <= 5 * 60 * 1000) {
            recentlyLaunched = true;
        } else {
            recentlyLaunched = false;
        }
        updateCleanedSizeText();
        Analytics2.getInstance(getApplicationContext()).onTimerTick();
        Analytics2.getInstance(getApplicationContext()).reportActive();
        AppPrefs2.getInstance().setMainShown(true);
        if (AppPrefs2.getInstance().isGuideEnabled()) {
            if (AppPrefs2.getInstance().isGuideReady()) {
                if(!AppPrefs2.getInstance().isGuideShown()) {
                    AppPrefs2.getInstance().setGuidePending(true);
                }
            }
        }
        if (interstitialEnabled) {
            if (!AppPrefs2.getInstance().isTimerPaused()) {
                interstitialShown = false;
                stopTimer();
                startTimer();
            }
        }
        AppPrefs2.getInstance().setPendingAdReturn(false);
    }

    public void onDestroyTabs() {
        Set<String> strings = tabMap.keySet();
        for (String string : strings) {
            tabMap.get(string).first.stopAnimation();
        }
    }

    /**
     * Shows the next pending prompt: MemBoost, wallpaper guide, or notification prompt.
     */
    private void showNextPopup() {
        if (isFirstRun()) {
            openMemBoost();
        } else if (shouldShowWallpaperGuide()) {
            showWallpaperGuide();
        }else if (shouldShowNotificationPrompt()) {
        }
    }

    private void showFeedbackDialog() {
        FeedbackDialog dialog = new FeedbackDialog(MainActivity.this);
        dialog.show();
    }

    private void showWelcomeDialog() {
        DialogFactory.create(MainActivity.this)
                .setDismissAction(() -> {
                    handleIntentAfterLaunch();
                }).show();
        AppPrefs2.getInstance().setUserOptIn(true);
        AdPolicy.disableOnboarding();
    }

    private void setTransparentStatusBar() {
        // Lay the content out behind a transparent status bar
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setStatusBarColor(Color.TRANSPARENT);
    }

    private void showWallpaperGuide() {
        Display display = getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);
        BitmapDrawable bitmapDrawable = (BitmapDrawable) getDrawable(R.drawable.wallpaper_instruct_01);
        Bitmap bitmap = bitmapDrawable.getBitmap();
        if (WallpaperHelper.requestWallpaper(this, REQUEST_WALLPAPER,bitmap)) {
            AdInstanceController.getInstance().reset();
            Analytics2.getInstance(MainActivity.this).sendEvent(StringDecoder.decode(""), StringDecoder.decode(""));
            reportMainEvent();
            WallpaperHelper.addListener(wallpaperListener);
            AppPrefs2.getInstance().setPageIndex(++launchCount);
            AppPrefs2.getInstance().setReportTime(System.currentTimeMillis());
        }
    }

    private final WallpaperHelper.WallpaperListener wallpaperListener = this::reportWallpaperEvent;

    private String resolveAdSlotName(int id) {
        if (id == 0) return StringDecoder.decode("");
        else if (id == 1) return AdConfig2.getInstance().getPrimarySlotId();
        else if (id == 2) return AdConfig2.getInstance().getSecondarySlotId();
        return StringDecoder.decode("");
    }

    private void openMemBoost() {
        AppPrefs2.getInstance().setPremium(true);
        Intent intent = new Intent(MainActivity.this, DDCMemBoostActivity.class);
        intent.putExtra(StringDecoder.decode(""), true);
        startActivityForResult(intent, REQUEST_MEM_BOOST);
    }

    private void openNotificationManager() {
        AppPrefs2.getInstance().setLastSeenTime(System.currentTimeMillis());
        startActivity(new Intent(MainActivity.this, DDCNotificationManagerActivity.class));
    }

    /**
     * 检查 action 是否为快捷方式的请求
     */
    private boolean handleShortcutAction(Intent intent) {
        String action = intent.getAction();
        if (action != null && action.equals(getPackageName() + StringDecoder.decode(""))) {
            startActivity(new Intent(this, DDCCleanActivity.class));
            return true;
        }
        if (action != null && action.equals(getPackageName() + StringDecoder.decode(""))) {
            startActivity(new Intent(MainActivity.this, DDCMemBoostActivity.class));
            return true;
        }
        if (action != null && action.equals(getPackageName() + StringDecoder.decode(""))) {
            startActivity(new Intent(MainActivity.this, DDCCpuCoolActivity.class));
            return true;
        }
        if (action != null && action.equals(getPackageName() + StringDecoder.decode(""))) {
            startActivity(new Intent(MainActivity.this, DDCNotificationManagerActivity.class));
            return true;
        }
        if (action != null && action.equals(StringDecoder.decode(""))) {
            selectTabByTag(StringDecoder.decode(""));
            try {
                JSONObject params = new JSONObject();
                params.put(StringDecoder.decode(""), EventConstants.SOURCE);
                Analytics2.getInstance(MainActivity.this).sendJsonEvent(StringDecoder.decode(""), params);
            } catch (JSONException e) {
            }
            return true;
        }

        if (action != null && action.equals(getPackageName() + StringDecoder.decode(""))) {
            selectTabByTag(StringDecoder.decode(""));
            return true;
        }

        return false;
    }

    private void setupExitDialog(@StringRes int okBtnTextId, @StringRes int titleTextId,
                                 @StringRes int belowTitleTipTextId, @DrawableRes int topImageId, Class targetActivityClass) {
        okButton.setText(okBtnTextId);
        titleText.setText(titleTextId);
        belowTitleTipText.setText(belowTitleTipTextId);
        topImage.setImageDrawable(getDrawable(topImageId));
        if (targetActivityClass == null) {
            continueButton.setVisibility(View.VISIBLE);
            okButton.setVisibility(View.INVISIBLE);
            cancelButton.setText(getString(R.string.exit_sure));
        } else {
            continueButton.setVisibility(View.GONE);
            okButton.setVisibility(View.VISIBLE);
            cancelButton.setText(getString(R.string.next_time));
        }

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.getInstance().logEvent(StringDecoder.decode(""), StringDecoder.decode(""), (String) okButton.getText(), TAG);
                exitDialogView.setVisibility(View.GONE);
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.getInstance().logEvent(StringDecoder.decode(""), StringDecoder.decode(""), (String) okButton.getText(), TAG);
                exitDialogView.setVisibility(View.GONE);
                if (targetActivityClass != null) {
                    startActivity(targetActivityClass);
                }
            }
        });

    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setStatusBarColor(ContextCompat.getColor(this, R.color.color_FF4278F8));
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    public void setCurrentTab(int tabIndex) {
        bottomBar.updateCurrentTab(tabIndex);
    }

    @Override
    public void onBackPressed() {
        if (exitDialogView.getVisibility() != View.VISIBLE) {
            handleBackKey();
        } else {
            exitDialogView.setVisibility(View.GONE);
        }
    }

    private void startTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    if (BoostApplication.isAdRestricted()) {
                        incrementInterstitialCounter();
                    }
                }
            };
        }
        if (timer != null && timerTask != null)
            timer.schedule(timerTask, intervalSeconds * 1000L);
    }

    private void initTabs() {
        if (tabMap.size() > 0) {
            tabMap.clear();
        }
        if (RiskManager.getWhitelist().isEnabled()) {
            homeFragment = HomeFragment.newInstance();
            hotFragment = ResultFragment.newInstance(true, false, false, false, "", "", "", "", 0, null, 0);
            videoFragment = new VideoTabFragment();
            featuredFragment = FeaturedFragment.newInstance();
            BottomBarTab homeTab = BottomBarTab.createTab(this, R.string.home_item_main_activity, R.color.home_uncheck_color, R.color.home_check_color, R.drawable.ic_home_uncheck, R.drawable.ic_home_check_clean);
            homeTab.setTag(TAB_HOME);
            BottomBarTab hotTab = BottomBarTab.createTab(this, R.string.hot_item_main_activity, R.color.home_uncheck_color, R.color.home_check_color, R.drawable.ic_hot_uncheck, R.drawable.ic_hot_check_clean);
            hotTab.setTag(TAB_HOT);
            BottomBarTab videoTab = BottomBarTab.createTab(this, R.string.tiny_video_item_main_activity, R.color.home_uncheck_color, R.color.home_check_color, R.drawable.ic_home_video_uncheck, R.drawable.ic_home_video_clean);
            videoTab.setTag(TAB_VIDEO);
            BottomBarTab featuredTab = BottomBarTab.createTab(this, R.string.featured_item_main_activity, R.color.home_uncheck_color, R.color.home_check_color, R.drawable.ic_featured_uncheck, R.drawable.ic_featured_check_clean);
            featuredTab.setTag(TAB_FEATURED);
            tabMap.put(StringDecoder.decode(""), Pair.create(homeTab, homeFragment));
            tabMap.put(StringDecoder.decode(""), Pair.create(hotTab, hotFragment));
            tabMap.put(StringDecoder.decode(""), Pair.create(videoTab, videoFragment));
            tabMap.put(StringDecoder.decode(""), Pair.create(featuredTab, featuredFragment));
        } else {
            homeFragment = HomeFragment.newInstance();
        }
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    private void loadInterstitialConfig() {
        RiskConfig interstitialParams = RiskManager.getPolicy(AdConfig2.AdPlacement.HOME_INTERSTITIAL_LEVEL);
        interstitialEnabled = interstitialParams.isConditionMet();
        if (interstitialEnabled) {
            intervalSeconds = interstitialParams.intervalSeconds;
            adFrequency = interstitialParams.frequency;
            adStartCount = interstitialParams.startCount;
            adCounter = AppPrefs2.getInstance().getInterstitialCounter();
            if (AppPrefs2.getInstance().getLaunchCount() == 1) {
                adCounter = 0;
                AppPrefs2.getInstance().setInterstitialCounter(adCounter);
            }
        }
    }

    private void incrementInterstitialCounter() {
        if (interstitialEnabled) {
            interstitialShown = true;
            adCounter++;
            if (adCounter >= adStartCount && (adCounter - adStartCount) % (adFrequency + 1) == 0) {
                showInterstitialAd();
            }
            AppPrefs2.getInstance().setInterstitialCounter(adCounter);
        }
    }

    public void showInterstitialAd() {
        AdManager3.getInstance().loadAdWithCallback(this, AdConfig2.getInstance().getSecondarySlotId(), null, false, TAG, new AdListener() {

            @Override public void onAdLoaded() {}
            @Override public void onAdShow() {}
            @Override public void onAdError(String message) {}
            @Override public void onAdClose() {}
            @Override public void onAdClick() {
                AdCallbackHelper.onAdClicked(this);
            }
        });
    }


    public class MainPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> pages = new ArrayList<>();

        public MainPagerAdapter(FragmentManager fm, int behavior, List<Fragment> listTemp) {
            super(fm, behavior);
            pages.clear();
            pages.addAll(listTemp);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

    }

    private void findViews() {
        bottomSpace = findViewById(R.id.bottom_space);
        drawerBottomSpace = findViewById(R.id.drawer_bottom_space);
        exitDialogView = findViewById(R.id.exit_dialog);
        TabIndexHelper.setTabCount(tabTags.size());
        initTabs();
        setupViewPager();
    }

    public class HomeActionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ((context.getPackageName() + MainActivity.actionSuffix).equals(action)) {
                if (!AppExitHelper.isActivityAlive(DDCMainActivity.class)) {
                    return;
                }
                HomeKeyHandler.getInstance().handleHomeKey(MainActivity.this);
            }
        }

    }

    private void unregisterDeviceReceiver() {
        try {
            if (null != homeActionReceiver)
                unregisterReceiver(homeActionReceiver);
        } catch (Exception e) {
        }
    }

    private void initViews() {
        findViews();
        initDrawer();
    }

    private void recordLaunch() {
        AdPolicy.setOpenCount(AdPolicy.getOpenCount() + 1L);
        if (TimeUtils.isNotToday(AppPrefs2.getInstance().getLastLaunchTime())) {
            AppPrefs2.getInstance().setLaunchCount(0);
            AppPrefs2.getInstance().setRefreshTime(0L);
            SettingsStore.getInstance().resetCount();
        }

        int launchCount = AppPrefs2.getInstance().getLaunchCount() + 1;
        AppPrefs2.getInstance().setLaunchCount(launchCount);
        AppPrefs2.getInstance().setLastLaunchTime(System.currentTimeMillis());
        AppPrefs2.getInstance().setLaunchPending(false);
    }

    private void setupViewPager() {
        if (RiskManager.getWhitelist().isEnabled()) {
            for (String permission : tabTags) {
                if (null != tabMap.get(permission)) {
                    fragments.add(tabMap.get(permission).second);
                }
            }
            View layoutRoot = getLayoutInflater().inflate(R.layout.layout_main, null);
            FrameLayout mainRoot = findViewById(R.id.container);
            mainRoot .addView(layoutRoot, new FrameLayout.LayoutParams(-1, -1));
            final NoScrollViewPager viewPagerMainActivity = layoutRoot.findViewById(R.id.viewPagerMainActivity);
            bottomBar = layoutRoot.findViewById(R.id.br_bottom_bar);
            pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), 1, fragments);
            viewPagerMainActivity.setAdapter(pagerAdapter);
            viewPagerMainActivity.setOffscreenPageLimit(fragments.size());
            viewPagerMainActivity.setCurrentItem(startTabIndex);
            viewPagerMainActivity.addOnPageChangeListener(new PageSelectListener() {

                @Override
                public void onPageSelected(int arg0) {
                    final String tabTag = RiskManager.getWhitelist().getItem(arg0);
                    final Pair<BottomBarTab, Fragment> stringStringPair = tabMap.get(tabTag);
                    String tag = (String) stringStringPair.first.getTag();
                    Analytics2.getInstance(MainActivity.this).sendEvent(StringDecoder.decode(""), tag);

                    if (StringDecoder.decode("").equals(tag)) {
                        long lastCheckTime = AdPolicy.getLastCheckTime();
                        long current = System.currentTimeMillis();
                        if (current - lastCheckTime > 2 * 24 * 60 * 60 * 1000) {
                            createDesktopShortcut();
                            AdPolicy.setLastCheckTime(System.currentTimeMillis());
                        }
                    }
                    maybeShowTabAd(arg0);
                    bottomBar.selectTab(arg0);
                }

            });

            bottomBar.setVisibility(View.VISIBLE);
            for (String tabTag : tabTags) {
                if (null != tabMap.get(tabTag)) {
                    bottomBar.addTab(tabMap.get(tabTag).first);
                }
            }
            bottomBar.setOnTabClickListener(new TabClickListener() {

                @Override
                public void onTabClick(int position) {
                    viewPagerMainActivity.setCurrentItem(position, false);
                    drawerLayout.setDrawerLockMode( position == 0 ? DrawerLayout.LOCK_MODE_UNLOCKED :
                            DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    ViewGroup tab = bottomBar.getTab(position);
                    Object obj = tab.getTag();
                    Analytics.getInstance().logEvent(String.valueOf(obj));
                }
            });
            setCurrentTab(TabIndexHelper.getDefaultIndex());
        } else {
            fragments.add(homeFragment);
            getSupportFragmentManager().beginTransaction().add(R.id.container, homeFragment).commitAllowingStateLoss();
        }
    }

    private boolean shouldShowWallpaperGuide() {
        launchCount = AppPrefs2.getInstance().getPageIndex();
        long time_last_report = AppPrefs2.getInstance().getReportTime();

        long firstLaunchTime = AdPolicy.getOpenCount();
        boolean isTimeElapsed = TimeUtils.isNotToday(time_last_report);
        boolean isFirstTime = (firstLaunchTime >= 2);
        return !WallpaperHelper.isWallpaperSet() && isTimeElapsed && isFirstTime && RiskManager.getRiskLevel() > launchCount && !BoostApplication.updateForegroundState();
    }

    private void reportWallpaperEvent(boolean isActive) {
        JSONObject params = new JSONObject();
        try {
            if (isActive) {
                Analytics.getInstance().logEvent(StringDecoder.decode(""));
                params.put(StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                params.put(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        } catch (JSONException e) {
        }
        Analytics2.getInstance(MainActivity.this).sendJsonEvent(StringDecoder.decode(""), params);
    }

    private void closePhoneInfoDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    private void closeSettingDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    private void closeAboutDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    private void adjustBottomSpace(boolean keyboardVisible, int height) {
        bottomSpace.getLayoutParams().height = keyboardVisible ? height : 0;
        drawerBottomSpace.getLayoutParams().height = keyboardVisible ? height : 0;
    }

    private void onExitConfirmed(View view) {
        Analytics.getInstance().logEvent(StringDecoder.decode(""), TAG);
        finish();
    }

    private void onExitSelected(int index, int RE_EXIT_INDEX, String CURRENT_APP, View view) {
        Analytics.getInstance().logEvent(StringDecoder.decode(""), TAG);
        if (index < RE_EXIT_INDEX) {
            Intent intent = new Intent(MainActivity.this, DDCExitActivity.class);
            intent.putExtra(EXTRA_EXIT_TITLE, CURRENT_APP);
            startActivity(intent);
        }
        finish();
    }

    private void onExitDismissed(View view) {
        finish();
    }

    private void handleBackKey() {
        int showAddResult = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(this::onOpenAppDialogResult);
        if (showAddResult == 0) {
            showExitDialog();
        }
    }

    private void loadExitAd(ViewGroup container) {
        if (!isFinishing() && !isDestroyed()) {
            FLAdLoader loader = new FLAdLoader.Builder(this)
                    .setExpressHeight((int) (ScreenUtils2.getScreenWidth() * 0.85))
                    .setSlotId(StringDecoder.decode(""))
                    .setPlacement(StringDecoder.decode(""))
                    .build();
            loader.setCallback(new AdEventAdapter() {
                @Override
                public void onAdClose() {
                    super.onAdClose();
                    // Replace the ad with the fallback exit view
                    container.removeAllViews();
                    container.addView(new DaiLiangExitDialogNativeAdView(MainActivity.this));
                }

                @Override
                public void onAdLoaded(boolean refreshed) {
                    super.onAdLoaded(refreshed);
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                }
            });
            loader.showRefreshingAd(this, container, () -> createExitAdView(), RiskManager.getPolicy(AdConfig2.AdPlacement.NO_RISK));
        }
    }

    private AdViewWrapper createExitAdView() {
        return new AdViewWrapper(new ExitDialogNativeAdView(MainActivity.this));
    }

    private void startActivity(Class c) {
        startActivity(new Intent(MainActivity.this, c));
    }

    private void onOpenAppDialogResult(int result) {
        showExitDialog();
    }


    private void showExitDialog() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }

        if(featuredFragment!=null&& featuredFragment.isVisible()){
            if(featuredFragment.onBackPressed()){
                return;
            }
        }
        if(hotFragment!=null&& hotFragment.isVisible()){
            if(hotFragment.handleBackPressed()){
                return;
            }
        }
        ConstraintLayout adLayout = findViewById(R.id.ad_layout);
        adLayout.setVisibility(View.GONE);
        FrameLayout flNativeAd = exitDialogView.findViewById(R.id.fl_native_ad);
        flNativeAd.removeAllViews();
        if (exitDialogView.getVisibility() == View.VISIBLE) {
            exitDialogView.setVisibility(View.GONE);
            return;
        }
        Analytics2.getInstance(getApplicationContext()).sendEvent(StringDecoder.decode(""), StringDecoder.decode(""));
        exitDialogView.setVisibility(View.VISIBLE);
        AutoRefreshAdView autoRefreshAdView = (AutoRefreshAdView) exitDialogView.findViewById(R.id.ad_container);
        autoRefreshAdView.refresh();
        exitDialogView.findViewById(R.id.exit_dialog).setOnClickListener(this);
        okButton = (RippleTextView) exitDialogView.findViewById(R.id.bt_ok);
        titleText = (TextView) exitDialogView.findViewById(R.id.title_tv);
        belowTitleTipText = (TextView) exitDialogView.findViewById(R.id.tv_below_title_tip);
        closeImage = (ImageView) exitDialogView.findViewById(R.id.iv_close);
        topImage = (ImageView) exitDialogView.findViewById(R.id.iv_top);
        continueButton = (TextView) exitDialogView.findViewById(R.id.tv_continue);
        cancelButton = (TextView) exitDialogView.findViewById(R.id.bt_cancel);

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialogView.setVisibility(View.GONE);
            }
        });

        long lastReport = AppPrefs2.getInstance().getRefreshTime();
        long timeDiff = System.currentTimeMillis() - lastReport;
        if (exitDialogView.getVisibility() == View.VISIBLE && timeDiff > 10 * 60 * 1000) {
            // 大于10分钟
            if (lastReport == 0) {
                // 第一次展示,随机展示一个
                int random = (int) (Math.random() * 5);
                //随机选一个
                int CURRENT_DIALOG_INDEX = chooseExitDialog(random);
                if (CURRENT_DIALOG_INDEX < 0) {
                    setupExitDialog(R.string.exit_dialog_normal_btn_text, R.string.more_excting_sure_exit,
                            R.string.exit_dialog_normal_tip, R.drawable.ic_exit_dialog_used, null);
                } else {
                    AppPrefs2.getInstance().setSortOrder(CURRENT_DIALOG_INDEX);
                    //记录刷新时间
                    AppPrefs2.getInstance().setRefreshTime(System.currentTimeMillis());
                }
            } else {
                //不是第一次展示 轮询 ,跳过无需展示的项
                int last = AppPrefs2.getInstance().getSortOrder();
                int CURRENT_DIALOG_INDEX = chooseExitDialog(last + 1);
                AppPrefs2.getInstance().setSortOrder(CURRENT_DIALOG_INDEX);
                if (CURRENT_DIALOG_INDEX < 0) {
                    setupExitDialog(R.string.exit_dialog_normal_btn_text, R.string.more_excting_sure_exit,
                            R.string.exit_dialog_normal_tip, R.drawable.ic_exit_dialog_used, null);
                } else {
                    //记录刷新时间
                    AppPrefs2.getInstance().setRefreshTime(System.currentTimeMillis());
                }
            }

        } else {
            setupExitDialog(R.string.exit_dialog_normal_btn_text, R.string.more_excting_sure_exit,
                    R.string.exit_dialog_normal_tip, R.drawable.ic_exit_dialog_used, null);
        }

        if (BoostApplication.isAdRestricted()) {
            RiskConfig noRiskPolicy = RiskManager.getPolicy(AdConfig2.AdPlacement.NO_RISK);
            if (noRiskPolicy == null || !noRiskPolicy.isConditionMet()) {
                cancelButton.setOnClickListener(view -> onExitConfirmed(view));
                return;
            }
            adLayout.setVisibility(View.VISIBLE);
            if (noRiskPolicy.exitAdSource == 0) {
                AdManager3.getInstance().preloadAd(this, StringDecoder.decode(""),
                        autoRefreshAdView, StringDecoder.decode(""), false);
            } else {
                flNativeAd.removeAllViews();
                loadExitAd(flNativeAd);
            }
            if (TimeUtils.isNotToday(AppPrefs2.getInstance().getLastBackupTime())) {
                AppPrefs2.getInstance().setDayCounter(0);
            }

            int counter = AppPrefs2.getInstance().getDayCounter();
            RiskConfig dialogRiskPolicy = RiskManager.getPolicy(AdConfig2.AdPlacement.EXIT_APP_DIALOG);

            int threshold = dialogRiskPolicy.exitAdLimit;
            dialogOrder = SplashPolicy.computeWeights(dialogRiskPolicy.exitAdOrder, dialogOrder);
            int index = SplashPolicy.pickIndex(dialogOrder);
            String CURRENT_APP = resolveAdSlotName(index);
            if (counter < threshold) {
                AdManager3.getInstance().preloadAd(this, CURRENT_APP, null,
                        StringDecoder.decode(""), true);
            }

            cancelButton.setOnClickListener(view -> onExitSelected(counter, threshold, CURRENT_APP, view));
        } else {
            cancelButton.setOnClickListener(view -> onExitDismissed(view));
        }
    }

    public static final String[] permissions = {StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")};

    /**
     * Creates a desktop shortcut for the video feature.
     */
    private void createDesktopShortcut() {
        if (isShortcutPinned(MainActivity.this)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (ShortcutManagerCompat.isRequestPinShortcutSupported(MainActivity.this)) {
                Intent shortcutIntent = new Intent(MainActivity.this,DDCSplashActivity.class);
                shortcutIntent.setAction(StringDecoder.decode(""));
                ShortcutManagerCompat.requestPinShortcut(
                        MainActivity.this,
                        new ShortcutInfoCompat.Builder(MainActivity.this, SHORTCUT_ID)
                                .setShortLabel(getResources().getString(R.string.geek_video))
                                .setIcon(IconCompat.createWithBitmap(BitmapUtils.drawableToBitmap(getDrawable(R.drawable.ic_shortcut_video))))
                                .setIntent(shortcutIntent)
                                .build(),
                        PendingIntent.getBroadcast(MainActivity.this, 0,
                                new Intent(MainActivity.this, CreateShortcutReceiver.class)
                                        .setAction(StringDecoder.decode("")), PendingIntent.FLAG_UPDATE_CURRENT).getIntentSender());
            }
            return;
        } else {
            Intent addShortcutIntent = new Intent(StringDecoder.decode(""));
            addShortcutIntent.putExtra(StringDecoder.decode(""), getString(R.string.geek_video));
            addShortcutIntent.putExtra(StringDecoder.decode(""), false);

            Intent onShortcutClickIntent = new Intent(StringDecoder.decode(""));
            onShortcutClickIntent.setClassName(MainActivity.this, getClass().getName());
            addShortcutIntent.putExtra(StringDecoder.decode(""), onShortcutClickIntent);

            Intent.ShortcutIconResource shortcutIconRes = Intent.ShortcutIconResource.fromContext(MainActivity.this, R.drawable.ic_shortcut_video);
            addShortcutIntent.putExtra(StringDecoder.decode(""), shortcutIconRes);

            sendBroadcast(addShortcutIntent);
        }
    }

    private void handleIntentAfterLaunch() {
        Intent myIntent = getIntent();
        if (!handleShortcutAction(myIntent)) {
            showNextPopup();
        }
    }

    public static class ReportReceiver extends BroadcastReceiver {

        private final WeakReference<MainActivity> activityRef;

        public ReportReceiver(MainActivity target) {
            activityRef = new WeakReference<>(target);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (IntentChecker.matchesIntent(intent)) {
                MainActivity activity = activityRef.get();
                if (activity != null) {
                    activity.reportUsageEvent();
                }
            }
        }
    }


    private void registerHomeReceiver() {
        homeReceiver = new HomeActionReceiver();
        IntentFilter intentFilter = new IntentFilter(getPackageName() + MainActivity.actionSuffix);
        registerReceiver(homeReceiver, intentFilter);
    }

    private void registerDeviceReceiver() {
        if (homeActionReceiver == null) {
            homeActionReceiver = new ReportReceiver(MainActivity.this);
        }
        IntentFilter registrest = new IntentFilter(StringDecoder.decode(""));
        registerReceiver(homeActionReceiver, registrest);
    }

    private void syncSettingsIfNeeded() {
        if (AppPrefs2.getInstance().hasPendingDeviceReport()) {
            int memory = AppPrefs2.getInstance().getPendingMemory();
            int cpu_temp = AppPrefs2.getInstance().getPendingCpuTemp();

            Analytics2.reportFlagsEvent(memory, cpu_temp, true);
            AppPrefs2.getInstance().setHasPendingDeviceReport(false);
        }
    }

    public void selectTabByTag(String tabTag) {
        if (bottomBar == null) {
            return;
        }
        if (!(BoostApplication.updateForegroundState() || !RiskManager.getWhitelist().isEnabled())) {
            List<String> listTabs = RiskManager.getWhitelist().getItems();
            if (listTabs == null || listTabs.isEmpty()) {
                return;
            }
            int index = listTabs.indexOf(tabTag);
            bottomBar.selectTab(index);
            return;
        }
        bottomBar.selectTab(0);

    }

    private void maybeShowTabAd(int newTab) {
        if (newTab == TabIndexHelper.DEFAULT_TAB_INDEX) {
            setCurrentTab(TabIndexHelper.getDefaultIndex());
        }
    }

    public int chooseExitDialog(int random) {
        long curtentTime = System.currentTimeMillis();
        for (int i = 0; i < 5; i++) {
            int index = (random + i) % 5;
            if (index == 0 && (AppPrefs2.getInstance().isJunkCleaned() == false)) {
                setupExitDialog(R.string.exit_dialog_clean_btn_text,
                        R.string.exit_dialog_clean_title, R.string.exit_dialog_clean_tip, R.drawable.ic_exit_dialog_clean, DDCCleanActivity.class);
                return index;
            } else if (index == 1 && (curtentTime - AppPrefs2.getInstance().getLastBoostTime()) > 5 * 60 * 1000) {
                setupExitDialog(R.string.exit_dialog_boost_btn_text, R.string.exit_dialog_boost_title,
                        R.string.exit_dialog_boost_tip, R.drawable.ic_exit_dialog_boost, DDCMemBoostActivity.class);
                return index;
            } else if (index == 2 && (curtentTime - AppPrefs2.getInstance().getLastCoolTime()) > 5 * 60 * 1000) {
                setupExitDialog(R.string.exit_dialog_cool_btn_text, R.string.exit_dialog_cool_title,
                        R.string.exit_dialog_cool_tip, R.drawable.ic_exit_dialog_cool, DDCCpuCoolActivity.class);
                return index;
            } else if (index == 3 && (curtentTime - AppPrefs2.getInstance().getLastBatterySaveTime()) > 5 * 60 * 1000) {
                setupExitDialog(R.string.exit_dialog_save_battry_btn_text, R.string.exit_dialog_save_battery_title,
                        R.string.exit_dialog_save_battery_tip, R.drawable.ic_exit_dialog_save_battery, DDCBatterySaverActivity.class);
                return index;
            } else if (index == 4) {
                if (!AppTaskUtils.hasNotificationAccess(this) || AppTaskUtils.getNotifications(this).size() > 0) {
                    setupExitDialog(R.string.exit_dialog_notification_btn_text, R.string.exit_dialog_notification_title,
                            R.string.exit_dialog_notification_tip, R.drawable.ic_exit_dialog_notification, DDCNotificationManagerActivity.class);
                    return index;
                }
            }
        }
        return -1;
    }

    public boolean isPermissionPending() {
        return !AppPrefs2.getInstance().isUserOptIn();
    }

    /**
     * Triggers risk control in the background when a specific app is among the running apps.
     */
    public void checkOtherAppRunning(final Context context) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final List<?> collect = AppTaskUtils.getInstance(context).getInstalledApps(context, true).stream()
                        .filter(appInfo -> StringDecoder.decode("").equals(appInfo.packageName))
                        .collect(Collectors.toList());
                if (!collect.isEmpty()) {
                    RiskControl.addRiskSetEntry(StringDecoder.decode(""));
                }
            }
        });
    }

    public boolean isShortcutPinned(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            final List<ShortcutInfo> infoList = shortcutManager.getPinnedShortcuts();
            for (ShortcutInfo shortcutInfo : infoList) {
                if (SHORTCUT_ID.equals(shortcutInfo.getId())) {
                    return true;
                }
            }
            return false;
        }
        Uri CONTENT_URI = Uri.parse(StringDecoder.decode(Build.VERSION.SDK_INT<8?"":(Build.VERSION.SDK_INT<19
                ?(""):
                (""))));
        final ContentResolver cr = context.getContentResolver();
        String appName = null;
        try {
            PackageManager pm = context.getPackageManager();
            appName = pm.getApplicationLabel(pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)).toString();
        }catch (Exception exception){}
        final Cursor c = cr.query(CONTENT_URI, null, StringDecoder.decode(""), new String[]{appName}, null);
        return !(c == null || c.getCount() <= 0);
    }

    public void initDrawer() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        menuAppName = (AppCompatTextView) findViewById(R.id.menu_app_name);
        versionNameText = (AppCompatTextView) findViewById(R.id.tv_version_name);
        cleanedSizeText = (AppCompatTextView) findViewById(R.id.tv_cleaned_size);
        phoneInfoLayout = (LinearLayout) findViewById(R.id.ll_drawer_phone_info);
        settingLayout = (LinearLayout) findViewById(R.id.ll_drawer_setting);
        feedbackLayout = (LinearLayout) findViewById(R.id.ll_drawer_feed_back);
        aboutLayout = (LinearLayout) findViewById(R.id.ll_drawer_about);
        phoneInfoLayout.setOnClickListener(MainActivity.this);
        settingLayout.setOnClickListener(MainActivity.this);
        feedbackLayout.setOnClickListener(MainActivity.this);
        aboutLayout.setOnClickListener(MainActivity.this);
        menuAppName.setText(R.string.app_name);
        PackageManager pm = getPackageManager();
        String appVersion = null;
        try {
            appVersion = pm.getPackageInfo(getPackageName(), 0).versionName;
            versionNameText.setText(StringDecoder.decode("") + appVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        drawerLayout.addDrawerListener(MainActivity.this);
        updateCleanedSizeText();
    }

    @Override
    public void onClick(View v) {
        if(ClickGuard.isFastClick(v)){
            return;
        }
        switch (v.getId()) {
            case R.id.ll_drawer_phone_info:
                Analytics.getInstance().logEvent(StringDecoder.decode(""));
                startActivity(new Intent(MainActivity.this, DDCMyDeviceStatusActivity.class));
                drawerLayout.postDelayed(() -> closePhoneInfoDrawer(), 500);
                break;
            case R.id.ll_drawer_setting:
                Analytics.getInstance().logEvent(StringDecoder.decode(""));
                startActivity(new Intent(MainActivity.this, DDCMenuActivity.class));
                drawerLayout.postDelayed(() -> closeSettingDrawer(), 500);
                break;
            case R.id.ll_drawer_feed_back:
                Analytics.getInstance().logEvent(StringDecoder.decode(""));
                showFeedbackDialog();
                break;
            case R.id.ll_drawer_about:
                Analytics.getInstance().logEvent(StringDecoder.decode(""));
                startActivity(new Intent(MainActivity.this, DDCAboutActivity.class));
                drawerLayout.postDelayed(() -> closeAboutDrawer(), 500);
                break;
            default:
                break;
        }
    }

    public void setStatusBarColor(@ColorInt int statusBarColor) {
        getWindow().setStatusBarColor(statusBarColor);
    }
}
