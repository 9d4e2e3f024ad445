package app.core;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.app.booster.ui.activity.DDCBatterySaverActivity;
import com.app.booster.ui.activity.DDCCleanActivity;
import com.app.booster.ui.activity.DDCCpuCoolActivity;
import com.app.booster.ui.activity.DDCMemBoostActivity;
import com.app.booster.ui.activity.DDCNotificationManagerActivity;
import com.app.booster.utils.AppTaskUtils;
import com.app.booster.view.DLHotNewsResultNativeAdView;
import com.app.booster.view.HotNewsResultNativeAdView;
import com.fl.ad.FLAdLoader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Use the {@link ResultFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ResultFragment extends BaseLazyFragment implements BackPressHandler {
    public static final int PERMISSION_REQUEST_CODE = 100003;
    public static String TAG = ResultFragment.class.getSimpleName();
    public static final String[] REQUIRED_PERMISSIONS = {
            StringDecoder.decode(""),
            StringDecoder.decode("")
    };
    public NewsPagerAdapter pagerAdapter;
    /** Articles read and list scrolls on the result page, reported when its view goes. */
    public static int readCount;
    public static int scrollCount;
    private static final String ARG_FULL_SCREEN = StringDecoder.decode("");
    private static final String ARG_SHOW_AD = StringDecoder.decode("");
    private static final String ARG_LOW_POWER = StringDecoder.decode("");
    private static final String ARG_AUTO_EXIT = StringDecoder.decode("");
    private static final String ARG_HEADLINE = StringDecoder.decode("");
    private static final String ARG_CHANNEL_HINT = StringDecoder.decode("");
    private static final String ARG_SOURCE_TAG = StringDecoder.decode("");
    private static final String ARG_SUBTITLE = StringDecoder.decode("");
    private static final String ARG_HEADER_COLOR = StringDecoder.decode("");

    private ResultFragmentBinding binding;
    private boolean fullScreen = false;
    private boolean showAd = false;
    private boolean autoExit = false;
    private boolean lowPower = false;
    private String headline = "";
    private String channelHint = "";
    private String sourceTag = "";
    private String subtitle;
    private int headerColor;
    private long enterTime;
    private String activityName = StringDecoder.decode("");
    private RelativeLayout headerLayout;
    private ImageView pictureView;
    private TextView titleText;
    private TextView copyText;
    private TextView actionButton;
    private boolean reported = false;
    private boolean showsTabs = true;

    private static int highlightStart;
    private static int highlightEnd;

    private static int sourceType;

    private CloseLockDialog exitDialog;
    private Runnable clockUpdater;

    private boolean introShown = false;

    private final Runnable hideRunnable = new CollapseRunnable(this);

    public int selectedTab = 0;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ResultFragment.
     */
    public static ResultFragment newInstance(
            boolean fullscreen,
            boolean lowPower,
            boolean showAd,
            boolean autoExit,
            String headline,
            String highlight,
            String channelHint,
            String sourceTag,
            int sourceType,
            String subtitle,
            @ColorInt int headerColorInt
    ) {
        ResultFragment fragment = new ResultFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_FULL_SCREEN, fullscreen);
        args.putBoolean(ARG_LOW_POWER, lowPower);
        args.putBoolean(ARG_SHOW_AD, showAd);
        args.putBoolean(ARG_AUTO_EXIT, autoExit);
        args.putString(ARG_HEADLINE, headline);
        args.putString(ARG_CHANNEL_HINT, channelHint);
        args.putString(ARG_SOURCE_TAG, sourceTag);
        args.putString(ARG_SUBTITLE, subtitle);
        args.putInt(ARG_HEADER_COLOR, headerColorInt);
        fragment.setArguments(args);

        if (!TextUtils.isEmpty(highlight)) {
            highlightStart = headline.indexOf(highlight);
            highlightEnd = highlightStart + highlight.length();
        }
        else
            highlightStart = 0;

        ResultFragment.sourceType = sourceType;

        return fragment;
    }

    public static class CollapseRunnable implements Runnable {

        private final WeakReference<ResultFragment> activityRef;

        public CollapseRunnable(ResultFragment fragment) {
            this.activityRef = new WeakReference<>(fragment);
        }

        @Override
        public void run() {
            ResultFragment fragment = activityRef.get();
            if (fragment != null) {
                Analytics2.reportKeyValueEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                fragment.collapseHeader(true);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        TAG = TAG + StringDecoder.decode("") + sourceTag;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = ResultFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), "" + ResultFragment.readCount);
            jsonObject.put(StringDecoder.decode(""), "" + ResultFragment.scrollCount);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonEvent(StringDecoder.decode(""), jsonObject);

        ResultFragment.readCount = 0;
        ResultFragment.scrollCount = 0;
        AdManager3.destroyAd2(StringDecoder.decode(""));
        AdManager3.destroyAd2(StringDecoder.decode(""));
        AdManager3.destroyAd2(StringDecoder.decode(""));
        AdManager3.destroyAd2(StringDecoder.decode(""));
        AdManager3.destroyAd2(StringDecoder.decode(""));
        binding.clockText.removeCallbacks(clockUpdater);

        super.onDestroyView();
    }

    @Override
    public void onPause() {
        if (lowPower) {
            if (binding.exitMenu.getVisibility() == View.VISIBLE) {
                binding.exitMenu.setVisibility(View.GONE);
            }
        }
        super.onPause();
        if (isCurrentActivity()) {
            try {
                long exitTime = System.currentTimeMillis();
                long time_total = (exitTime - enterTime) / 1000;
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(""), time_total);
                Analytics2.getInstance(getActivity().getApplicationContext()).sendJsonEvent(StringDecoder.decode(""), jsonObject);
            } catch (JSONException e) {
            }
        }
        if (!fullScreen && showAd && binding.resultCard.getVisibility() != View.VISIBLE) {
            binding.contentLayout.removeCallbacks(hideRunnable);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            binding.permissionTipLayout.setVisibility(View.GONE);
            if (PermissionUtils.hasPermissions(getContext(), REQUIRED_PERMISSIONS)
                    && AdPolicy.isShowOnboarding()
                    && PermissionUtils.getDeniedPermission(getContext(), permissions) == null) {
                AdPolicy.disableOnboarding();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isCurrentActivity()) {
            enterTime = System.currentTimeMillis();
        }
        requestRequiredPermissions();
        if (showAd && getActivity() != null) {
            RiskManager.RiskConfig riskConfig = RiskManager.getPolicy(AdConfig2.AdPlacement.NO_RISK);
            if (riskConfig != null && riskConfig.isConditionMet()) {
                if (riskConfig.sortOrder == 0) {
                    AdManager3.getInstance().preloadAd(getActivity(), StringDecoder.decode(""),
                            binding.operationAdContainer, sourceTag, false);
                } else {
                    loadAd();
                }
            }
        }
    }

    private void requestRequiredPermissions() {
        if (StringDecoder.decode("").equals(sourceTag) && AdPolicy.isShowIntro()) {
            if (!PermissionUtils.hasPermissions(getContext(), REQUIRED_PERMISSIONS)) {
                AdPolicy.disableShowIntro();
                binding.permissionTipText.setText(R.string.permission_tip_location);
                binding.permissionTipLayout.setVisibility(View.VISIBLE);
                PermissionUtils.requestPermissions(this, PERMISSION_REQUEST_CODE, REQUIRED_PERMISSIONS);
            }
        }
    }

    private boolean isCurrentActivity() {
        if (activityName.equals(getActivity().getClass().getSimpleName())) {
            return true;
        }
        return false;
    }

    private void onActionClicked(String event, Class cls, View view) {
        Analytics2.reportTextEvent(event);
        Analytics.getInstance().logEvent(StringDecoder.decode(""), StringDecoder.decode(""), (String) actionButton.getText(), TAG);
        AdManager3.destroyAd2(AdConfig2.getInstance().getCurrentAdKey());
        startActivity(cls);
        getActivity().finish();
    }

    private void onBackClicked(View view) {
        ComponentActivity activity = getActivity();
        if (activity != null) {
            Analytics2.reportKeyValueEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            activity.onBackPressed();
        }
    }

    private void onCloseClicked(View view) {
        ComponentActivity activity = getActivity();
        if (activity != null) {
            Analytics2.reportKeyValueEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            activity.onBackPressed();
        }
    }

    private void toggleMenu(View view) {
        binding.exitMenu.setVisibility(binding.exitMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void showExitDialog(View view) {
        if (exitDialog == null) {
            exitDialog = new CloseLockDialog(getActivity());
            exitDialog.setListener(new CloseLockDialog.CloseLockListener() {
                @Override
                public void onThinkAgain() {
                }

                @Override
                public void close() {
                    getActivity().finish();
                }
            });
        }
        exitDialog.show();
        binding.exitMenu.setVisibility(View.GONE);
    }

    private TabLayout.Tab createTab(String title) {
        TabLayout.Tab tab = binding.tabLayout.newTab();
        tab.setCustomView(R.layout.layout_news_tab);
        TextView tabTv = tab.getCustomView().findViewById(R.id.tv_tab_title);
        tabTv.setText(title);
        return tab;
    }

    private void readArguments() {
        if (getArguments() != null) {
            fullScreen = getArguments().getBoolean(ARG_FULL_SCREEN);
            lowPower = getArguments().getBoolean(ARG_LOW_POWER);
            showAd = getArguments().getBoolean(ARG_SHOW_AD);
            autoExit = getArguments().getBoolean(ARG_AUTO_EXIT);
            headline = getArguments().getString(ARG_HEADLINE);
            channelHint = getArguments().getString(ARG_CHANNEL_HINT);
            sourceTag = getArguments().getString(ARG_SOURCE_TAG);
            subtitle = getArguments().getString(ARG_SUBTITLE);
            headerColor = getArguments().getInt(ARG_HEADER_COLOR);
            onArgumentsRead();
        }
    }

    private void onArgumentsRead() {

    }

    @Override
    public String getPageName() {
        return StringDecoder.decode("");
    }

    /**
     * Hides the header so that the news pager fills the screen.
     *
     * @param fromUser whether to post the collapse event
     */
    private void collapseHeader(boolean fromUser) {
        if (introShown) return;

        introShown = true;

        binding.headerContainer.setVisibility(View.GONE);
        binding.lockerHeader.setVisibility(View.GONE);
        binding.resultCard.setVisibility(View.GONE);
        binding.resultCardFooter.setVisibility(View.GONE);
        binding.titleBar.getRoot().setVisibility(View.GONE);
        binding.collapsedBar.setVisibility(View.VISIBLE);
        binding.collapsedBar.setAlpha(1.0f);

        ViewGroup.LayoutParams vglp = binding.viewPager.getLayoutParams();
        vglp.height = binding.rootLayout.getHeight()
                - binding.statusBarView.getHeight()
                - binding.topBar.getHeight()
                - binding.tabLayout.getHeight();

        binding.viewPager.setLayoutParams(vglp);
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.color_white));
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        if (fromUser) {
            EventBus.getDefault().post(new HeaderCollapsedEvent(selectedTab));
        }
    }

    private void setupContent() {
        binding.tabLayout.removeAllTabs();
        List<NewsChannel> channels = ChannelConfig.CHANNELS;
        for (int i = 0; i < channels.size(); i++) {
            NewsChannel channel = channels.get(i);
            binding.tabLayout.addTab(createTab(channel.title), i == 1);
        }
        binding.tabLayout.scrollTo(0, 0);

        pagerAdapter = new NewsPagerAdapter(getChildFragmentManager(),
                1, channels);
        pagerAdapter.setLowPower(lowPower);
        pagerAdapter.setShowAd(showAd);
        pagerAdapter.setSource(sourceTag);

        long currentTime = System.currentTimeMillis();
        long lastRunTime = AppPrefs2.getInstance().getLastRunTime();
        long lastOpenTime = AppPrefs2.getInstance().getLastOpenTime();
        long lockerSessionStart = AppPrefs2.getInstance().getSessionStart();
        boolean isPermissionGranted = AppPrefs2.getInstance().isPermissionGranted();
        titleText = getView().findViewById(R.id.new_title);
        copyText = getView().findViewById(R.id.new_copywriting);
        actionButton = getView().findViewById(R.id.new_boost);
        pictureView = getView().findViewById(R.id.new_pictures);
        RelativeLayout headerTopContainer = getView().findViewById(R.id.headerTopContainer);
        if ((StringDecoder.decode("").equals(sourceTag) && currentTime - lastRunTime > 5 * 60 * 1000)
                || (StringDecoder.decode("").equals(sourceTag) && currentTime - lastRunTime > 5 * 60 * 1000)
                || (StringDecoder.decode("").equals(sourceTag) && currentTime - lastRunTime > 5 * 60 * 1000)) {
            showResultCard(R.string.new_speed_up_now_title_ll, R.string.new_speed_up_now_title_ibu, R.string.new_speed_up_now, R.drawable.icon_resultpage_acceleration_ibu, DDCMemBoostActivity.class, StringDecoder.decode(""));
        } else if ((StringDecoder.decode("").equals(sourceTag) && currentTime - lastOpenTime > 5 * 60 * 1000)
                || (StringDecoder.decode("").equals(sourceTag) && currentTime - lastOpenTime > 5 * 60 * 1000)
                || (StringDecoder.decode("").equals(sourceTag) && currentTime - lastOpenTime > 5 * 60 * 1000)) {
            showResultCard(R.string.new_cool_down_immediately_title_ll, R.string.new_cool_down_immediately_title_ibu, R.string.new_cool_down_immediately, R.drawable.icon_resultpage_phone_cooling_ibu, DDCCpuCoolActivity.class, StringDecoder.decode(""));
        } else if ((StringDecoder.decode("").equals(sourceTag) && currentTime - lockerSessionStart > 5 * 60 * 1000)
                || (StringDecoder.decode("").equals(sourceTag) && currentTime - lockerSessionStart > 5 * 60 * 1000)
                || (StringDecoder.decode("").equals(sourceTag) && currentTime - lockerSessionStart > 5 * 60 * 1000)) {
            showResultCard(R.string.new_save_power_immediately_title_ll, R.string.new_save_power_immediately_title_ibu, R.string.new_save_power_immediately, R.drawable.icon_resultpage_superpower_saving_ibu, DDCBatterySaverActivity.class, StringDecoder.decode(""));
        } else if (StringDecoder.decode("").equals(sourceTag) && AppTaskUtils.loadRecords(getContext()).size() > 0) {
            showResultCard(R.string.new_experience_now_title_ll, R.string.new_experience_now_title_ibu, R.string.new_experience_now, R.drawable.icon_resulepage_notification_column_ibu, DDCNotificationManagerActivity.class, StringDecoder.decode(""));
        } else if ((StringDecoder.decode("").equals(sourceTag) && !isPermissionGranted)
                || (StringDecoder.decode("").equals(sourceTag) && !isPermissionGranted)
                || (StringDecoder.decode("").equals(sourceTag) && !isPermissionGranted)) {
            showResultCard(R.string.new_clean_title, R.string.new_often_clean_for_fluent_ibu, R.string.new_clean, R.drawable.icon_resultpage_cleaning_ibu, DDCCleanActivity.class, StringDecoder.decode(""));
        } else {
            showsTabs = false;
            binding.resultCard.setVisibility(View.GONE);
            binding.resultCardFooter.setVisibility(View.GONE);
        }
        headerTopContainer.setBackgroundColor(getResources().getColor(R.color.color_29B4FF));
        pagerAdapter.setActivity(getActivity());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.viewPager.setOffscreenPageLimit(1);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTab = tab.getPosition();

                int index = tab.getPosition();
                if (index == 1) {
                    Analytics2.getInstance(getActivity()).sendEvent(StringDecoder.decode(""), StringDecoder.decode(""));
                }

                binding.viewPager.setCurrentItem(index);
                styleTab(tab, ContextCompat.getColor(getContext(), com.xyz.dom.R.color.color_333333), 20, Typeface.BOLD);
                NewsChannel config = ChannelConfig.CHANNELS.get(index);
                Analytics2.getInstance(BoostApplication.getInstance()).sendEvent(StringDecoder.decode(""), config.channelId + StringDecoder.decode("") + config.title);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                styleTab(tab, ContextCompat.getColor(getContext(), com.xyz.dom.R.color.color_333333), 16, Typeface.NORMAL);
            }
        });

        binding.tabLayout.getTabAt(0).select();
    }

    private void showResultCard(@StringRes int titleStrId, @StringRes int copyStrid, @StringRes int actionStrid, @DrawableRes int imgResId, Class cls, String type) {
        binding.resultCard.setVisibility(View.VISIBLE);
        binding.resultCardFooter.setVisibility(View.VISIBLE);
        titleText.setText(titleStrId);
        copyText.setText(copyStrid);
        actionButton.setText(actionStrid);
        pictureView.setImageDrawable(getResources().getDrawable(imgResId));
        actionButton.setOnClickListener(view -> onActionClicked(type, cls, view));
    }

    private void startActivity(Class activity) {
        Intent intent = new Intent(getContext(), activity);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        startActivity(intent);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        setupContent();
    }

    private void loadAd() {
        final FragmentActivity activity = getActivity();
        if (null == activity || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        FLAdLoader flAdLoader = new FLAdLoader.Builder(activity)
                .setExpressHeight(ScreenUtils2.getExpressHeight())
                .setSlotId(StringDecoder.decode(""))
                .setPlacement(sourceTag).build();
        flAdLoader.setCallback(new AdEventAdapter() {
            private final AtomicBoolean loaded = new AtomicBoolean(false);

            @Override
            public void onLoadError(AdError error) {
                super.onLoadError(error);

                if (getView() == null) {
                    return;
                }
                if (!loaded.get()) {
                    loaded.set(true);
                }
                if (BoostApplication.isAdRestricted()) {
                    binding.adContainer.removeAllViews();
                    DLHotNewsResultNativeAdView adView = new DLHotNewsResultNativeAdView(activity);
                    binding.adContainer.addView(adView);
                }
            }

            @Override
            public void onAdLoaded(boolean refreshed) {
                super.onAdLoaded(refreshed);
                if (getView() == null) {
                    return;
                }
                if (!loaded.get()) {
                    loaded.set(true);
                }
            }

            @Override
            public void onShowError(AdError error) {
                super.onShowError(error);
                View view = getView();
                if (view == null) {
                    return;
                }
            }
        });
        flAdLoader.showRefreshingAd(activity, binding.adContainer, () -> new AdViewWrapper(new HotNewsResultNativeAdView(activity)), RiskManager.getPolicy(AdConfig2.AdPlacement.NO_RISK));
    }

    private void styleTab(TabLayout.Tab tab, int color, int size, int style) {
        View tabView = tab.getCustomView();
        if (tabView != null) {
            TextView tabTv = tabView.findViewById(R.id.tv_tab_title);
            if (tabTv != null) {
                tabTv.setTextSize(size);
                tabTv.setTextColor(color);
                tabTv.setTypeface(Typeface.defaultFromStyle(style));
            }
            View redView = tabView.findViewById(R.id.view_red_dot);
            if (redView != null && redView.getVisibility() == View.VISIBLE) {
                redView.setVisibility(View.GONE);
            }
        }
    }

    // 首次收到事件时在STORY频道标签上显示红点
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(EmptyMarker addNewsEvent) {
        if (!reported) {
            markStoryRedDot();
            reported = true;
        }
    }

    private void markStoryRedDot() {
        List<NewsChannel> channelDataList = ChannelConfig.CHANNELS;
        int channelNum = channelDataList.size();
        for (int i = 0; i < channelNum; i++) {
            NewsChannel channelData = channelDataList.get(i);
            if (channelData == NewsChannel.CHANNEL_STORY) {
                TabLayout.Tab tabAt = binding.tabLayout.getTabAt(i);
                if (tabAt != null) {
                    View tabView = tabAt.getCustomView();
                    if (tabView != null) {
                        View redView = tabView.findViewById(R.id.view_red_dot);
                        if (redView != null && redView.getVisibility() == View.GONE) {
                            redView.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void initViews() {
        super.initViews();

        binding.headerContainer.setVisibility(View.GONE);
        binding.lockerHeader.setVisibility(View.GONE);

        if (fullScreen) {
            binding.statusBarView.setVisibility(View.VISIBLE);
            binding.statusBarView.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(getActivity());
            binding.statusBarView.setBackgroundColor(BitmapUtils.toOpaqueColor(ContextCompat.getColor(getContext(), R.color.colorWhite)));
        } else {
            binding.statusBarView.setVisibility(View.GONE);
        }

        if (showAd) {
            binding.headerContainer.setVisibility(View.VISIBLE);
            boolean isTrail = AdPolicy.isTrialActive();
            binding.tabLayout.setVisibility(isTrail ? View.VISIBLE : View.GONE);
            binding.viewPager.setVisibility(isTrail ? View.VISIBLE : View.GONE);
            DisplayUtils.init(BoostApplication.getInstance());
            View cardAdView = getView().findViewById(R.id.cardAdView);
            if (isTrail) {
                cardAdView.setVisibility(View.VISIBLE);
            } else {
                int height = getResources().getDimensionPixelSize(R.dimen.slide_height_of_result_page);
                binding.headerPanel.setMinimumHeight(height);
                cardAdView.setVisibility(View.GONE);
            }
            binding.headlineText.setVisibility(View.VISIBLE);
            if (highlightStart > 0) {
                SpannableString span = new SpannableString(headline);
                span.setSpan(StringDecoder.decode("").equals(sourceTag) ? new ForegroundColorSpan(getResources().getColor(R.color.color_FCFC02)) : new ForegroundColorSpan(getResources().getColor(R.color.color_FCFC02)),
                        highlightStart, highlightEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.headlineText.setText(span);
            } else {
                binding.headlineText.setText(headline);
            }
            if (headerColor != 0) {
                binding.titleBar.container.setBackgroundColor(headerColor);
            }
            if (subtitle != null) {
                binding.titleBar.titleText.setText(subtitle);
            }
            binding.titleBar.backButton.setOnClickListener(this::onBackClicked);
        } else {
            binding.headerContainer.setVisibility(View.GONE);
            binding.topBar.setVisibility(View.GONE);
        }
        binding.closeButton.setOnClickListener(this::onCloseClicked);

        if (lowPower) {
            ConsentManager.getInstance(getContext()).setLastShowTime(System.currentTimeMillis());
            binding.lockerHeader.setVisibility(View.VISIBLE);
            binding.tabLayout.setVisibility(View.GONE);
            binding.clockText.setTypeface(FontCache.getTypeface(getContext(), Typeface.BOLD));
            binding.clockText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.weekdayText.setTypeface(FontCache.getTypeface(getContext(), Typeface.BOLD));
            binding.dateText.setTypeface(FontCache.getTypeface(getContext(), Typeface.BOLD));
            binding.menuButton.setVisibility((!AdPolicy.isMenuHidden()) ? View.VISIBLE : View.GONE);
            binding.menuButton.setOnClickListener(this::toggleMenu);
            binding.exitMenu.setOnClickListener(this::showExitDialog);
            updateDate();
            updateClock();
        }
        binding.appBarLayout
                .addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    public int lastOffset = 0;

                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (!fullScreen
                        && showAd
                        && Math.abs(verticalOffset) >= binding.headerPanel.getHeight()) {
                    collapseHeader(false);
                }

                // 透明度设置
                if (Math.abs(verticalOffset) < binding.headerPanel.getHeight()) {
                    float alpha = (binding.headerPanel.getHeight() - Math.abs(verticalOffset)) * 1.0f / binding.headerPanel.getHeight();
                    if (showsTabs) {
                        binding.resultCard.setAlpha(alpha);
                        binding.resultCardFooter.setAlpha(alpha);
                    }
                    if (alpha <= 0.5f) {
                        binding.collapsedBar.setVisibility(View.VISIBLE);
                        binding.titleBar.getRoot().setVisibility(View.GONE);
                        binding.collapsedBar.setAlpha((float) (Math.abs(alpha - 0.5f) * 2.0));
                    } else {
                        binding.collapsedBar.setVisibility(View.GONE);
                        binding.titleBar.getRoot().setVisibility(View.VISIBLE);
                        binding.titleBar.getRoot().setAlpha(1.0f - (1.0f - alpha) * 2);
                        binding.titleBarShadow.setAlpha(1.0f - (1.0f - alpha) * 2);
                    }
                }

                if (Math.abs(verticalOffset) > 0) {
                    binding.contentLayout.removeCallbacks(hideRunnable);
                }
                lastOffset = verticalOffset;
            }
        });
    }

    @Override
    public void onVisible() {
        super.onVisible();
        if (!fullScreen && showAd && binding.resultCard.getVisibility() != View.VISIBLE) {
            binding.contentLayout.postDelayed(hideRunnable, 5 * 1000);
        }
    }

    void updateClock() {
        Calendar calendar = Calendar.getInstance();
        String timeText = String.format(StringDecoder.decode(""), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        binding.clockText.setText(timeText);
        clockUpdater = new Runnable() {
            @Override
            public void run() {
                updateClock();
            }
        };
        binding.clockText.postDelayed(clockUpdater, 1000);
    }

    void updateDate() {
        long currentTime = System.currentTimeMillis();
        String dateText =
                DateUtils.formatDateTime(getContext(),
                        currentTime,
                        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_MONTH);
        String dayText =
                DateUtils.formatDateTime(getContext(),
                        currentTime,
                        DateUtils.FORMAT_SHOW_WEEKDAY);
        binding.dateText.setText(dateText);
        binding.weekdayText.setText(dayText);
    }


    @Override
    public boolean handleBackPressed() {
        if (!fullScreen && showAd && !introShown) {
            collapseHeader(true);
            return true;
        }
        return false;
    }
}
