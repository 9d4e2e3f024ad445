package app.core;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.app.booster.ui.activity.DDCAntivirusResultActivity;
import com.app.booster.ui.activity.DDCAppManagerActivity;
import com.app.booster.ui.activity.DDCBatterySaverActivity;
import com.app.booster.ui.activity.DDCCleanActivity;
import com.app.booster.ui.activity.DDCCpuCoolActivity;
import com.app.booster.ui.activity.DDCLockAppListActivity;
import com.app.booster.ui.activity.DDCLockSplashActivity;
import com.app.booster.ui.activity.DDCLockVerifyActivity;
import com.app.booster.ui.activity.DDCMainActivity;
import com.app.booster.ui.activity.DDCMemBoostActivity;
import com.app.booster.ui.activity.DDCNotificationManagerActivity;
import com.app.booster.ui.activity.DDCPermissionActivity;
import com.app.booster.ui.activity.DDCPictureBackupActivity;
import com.app.booster.ui.activity.DDCScanAntivirusActivity;
import com.app.booster.ui.activity.DDCScanAntivirusRiskActivity;
import com.app.booster.ui.activity.DDCSecurityScanActivity;
import com.app.booster.ui.activity.DDCSimilarImagefilterActivity;
import com.app.booster.utils.AppTaskUtils;
import com.app.booster.utils.SettingsPermissionHelper;
import com.shoveller.wxclean.ui.activity.DDCShortVideoActivity;
import com.shoveller.wxclean.ui.activity.DDCWXCleanActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment  implements View.OnClickListener, AdEventListener {

    private static final String TAG = HomeFragment.class.getSimpleName();
    private static final int MSG_SET_STATE = 10001;
    /**
     * 更新垃圾大小
     */
    private static final int MSG_REFRESH_TRASH = 10002;
    private static final int MSG_SCAN_STARTED = 10003;

    private static final int MSG_HIDE_TIP = 10004;

    private static final int REQUEST_CODE_SCAN = 20001;
    private static final int REQUEST_CODE_IMAGE_FILTER = 20002;
    private static final int REQUEST_CODE_IMAGE_FILTER_RATIONALE = 20004;
    private static final int REQUEST_CODE_IMAGE_FILTER_SETTINGS = 20003;
    private static final int REQUEST_CODE_BACKUP = 20005;
    private static final int REQUEST_CODE_BACKUP_RATIONALE = 20006;
    private static final int REQUEST_CODE_BACKUP_SETTINGS = 20007;
    private static final int REQUEST_CODE_USAGE_SETTINGS = 20008;

    private HomeBinding binding;
    private ValueAnimator countAnimator;
    private ValueAnimator alphaAnimator;
    private MessageReceiver receiver;
    private final AppPrefs2 prefs = AppPrefs2.getInstance();
    public static AtomicBoolean lockVerified = new AtomicBoolean(true);
    /**
     * 垃圾扫描任务
     */
    private CleanScanner scanTask;
    private ObjectAnimator iconAnimator;
    public class MessageReceiver extends BroadcastReceiver {

        private final WeakReference<Handler> handlerWr;

        public MessageReceiver(Handler handler) {
            this.handlerWr = new WeakReference<Handler>(handler);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (StringDecoder.decode("").equals(action)) {
                int state = intent.getIntExtra(StringDecoder.decode(""), 0);
                Handler handler = handlerWr.get();
                if (null != handler) {
                    Message msg = HomeFragment.this.handler.obtainMessage(MSG_SET_STATE);
                    msg.arg1 = state;
                    HomeFragment.this.handler.sendMessage(msg);
                }
            }
        }
    }

    public static class HomeHandler extends Handler {

        public WeakReference<HomeFragment> homeRef;

        public HomeHandler(Looper looper, HomeFragment fragment) {
            super(looper);
            this.homeRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            HomeFragment fragment = homeRef.get();
            if (null == fragment) {
                return;
            }
            switch (msg.what) {
                case MSG_SET_STATE:
                    fragment.applyStatus(msg.arg1);
                    break;
                case MSG_REFRESH_TRASH:
                    fragment.refreshTrashSize();
                    break;
                case MSG_SCAN_STARTED:
                    fragment.showScanningState();
                    break;
                case MSG_HIDE_TIP:
                    fragment.dismissPermissionTips();
                    break;

            }
        }
    }

    /**
     * 创建主页fragment
     *
     * @return 主页fragment
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    private HomeHandler handler = new HomeHandler(Looper.getMainLooper(), this);

    /**
     * 当前垃圾大小
     */
    private long trashSize = 0;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_SCAN:
                if (PermissionUtils.hasPermissions(getContext(), PermissionUtils.REQUIRED_PERMISSIONS)) {
                    refreshScanState(true);
                }
                break;
            case REQUEST_CODE_IMAGE_FILTER:  //相似图片
            case REQUEST_CODE_IMAGE_FILTER_RATIONALE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openSimilarImageFilter();
                } else if (grantResults.length > 0 && requestCode == REQUEST_CODE_IMAGE_FILTER_RATIONALE
                        && !shouldShowRequestPermissionRationale(StringDecoder.decode(""))) {
                    new AlertDialogBuilder(requireContext())
                            .setTitle(R.string.access_storage_title)
                            .setMessage(R.string.access_storage_go_setting_message)
                            .setPositiveButton(R.string.to_setting, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    SettingsPermissionHelper.launchFromFragment(HomeFragment.this, 102,
                                            REQUEST_CODE_IMAGE_FILTER_SETTINGS,
                                            StringDecoder.decode(""));
                                }
                            })
                            .setNegativeButton(R.string.no_and_cancel, null)
                            .show();
                }
                break;

            case REQUEST_CODE_BACKUP:  //相册备份
            case REQUEST_CODE_BACKUP_RATIONALE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openImageBackup();
                } else if (grantResults.length > 0 && requestCode == REQUEST_CODE_BACKUP_RATIONALE
                        && !shouldShowRequestPermissionRationale(StringDecoder.decode(""))) {
                    new AlertDialogBuilder(requireContext())
                            .setTitle(R.string.access_image_recovery_title)
                            .setMessage(R.string.access_storage_go_setting_message)
                            .setPositiveButton(R.string.to_setting, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    openAppSettingsFromDialog(dialog, which);
                                }
                            })
                            .setNegativeButton(R.string.no_and_cancel, null)
                            .show();
                }
                break;
        }
    }

    @Override
    public String getScreenName() {
        return StringDecoder.decode("");
    }

    @Override
    public void onPageShow() {
        super.onPageShow();

        refreshEventCard();

        bindClickListeners();  //点击事件
        registerReceiver2();

        refreshScanState(true);

        int launchMode = prefs.getLaunchMode();
        boolean tutorialShown = prefs.isTutorialShown();
        long lastScanTime = prefs.getLastScanTime();
        if (launchMode == 3 && tutorialShown && TimeUtils.isExpired(lastScanTime)) {
            binding.tvPermissionBubble.setVisibility(View.VISIBLE);
            binding.ivPermissionBubble.setVisibility(View.VISIBLE);
        }
    }

    private void refreshEventCard() {  //广告
        updatePermissionCard();
        binding.clAppsManager.setVisibility(View.VISIBLE);
        if (BoostApplication.isAdRestricted()) {
            AdConfig data = AdPolicy.getConfigCache();
            if (data != null && data.getItems().size() - 1 >= data.getIndex()) {
                binding.ivEvent.setVisibility(View.VISIBLE);
                ImageLoader.with(getContext())
                        .load(data.getItems().get(data.getIndex()).getImageUrl()).into(binding.ivEvent);

                Analytics2.logEvent(StringDecoder.decode(""), data.getItems().get(data.getIndex()));
                AdPolicy.setConfigCache(data);
            } else {
                loadTipCard();
            }
            startInfiniteShake(binding.ivEvent);
            AdConfig data2 = AdPolicy.getCachedStatus();
            if (data2 == null || data2.getItems().size() - 1 < data2.getIndex()) {
                loadEventDialog(true);
            }
        }
    }

    @Override
    public void startIconSpin() {
        super.startIconSpin();
        Animation animation = new RotateAnimation(360f, 304f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(1500);
        animation.setRepeatCount(0);
        animation.setFillAfter(true);
        binding.clHomeTranslateCircle.startAnimation(animation);
    }

    private void updatePermissionCard() {
        if (BoostApplication.updateForegroundState() ||
                (DeviceCompat.isSupported()
                        && AppTaskUtils.isAccessibilityServiceEnabled(BoostApplication.getInstance())
                        && AppPrefs2.isConsentGiven()
                        && ContextCompat.checkSelfPermission(requireActivity(), StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(requireActivity(), StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(requireActivity(), StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(requireActivity(), StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(requireActivity(), StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED)) {
            prefs.setTutorialShownFlag(false);
            binding.permissionTips.setVisibility(View.GONE);
        } else {
            binding.permissionTips.setVisibility(View.VISIBLE);
            prefs.setTutorialShownFlag(true);
            startShakeAnimation(binding.permissionTips);
        }
    }

    private void startShakeAnimation(ImageView ivFlashOn) {
        cancelIconAnimator();
        iconAnimator = ObjectAnimator.ofFloat(ivFlashOn, StringDecoder.decode(""), 0f, -30f, 30f, -20f, 20f, -10f, 10f, -5f, 5f, 0f, 0f, 0f, 0f, 0f, 0f)
                .setDuration(3000);
        iconAnimator.setRepeatCount(3);
        iconAnimator.start();
    }

    private boolean shouldShowVideoTip() {
        List<String> options = RiskManager.getWhitelist().getItems();
        return (!BoostApplication.updateForegroundState()) && RiskManager.getWhitelist().isEnabled()
                && !options.isEmpty() && options.contains(StringDecoder.decode(""));
    }

    private void bindClickListeners() {
        binding.drawerMenu.setOnClickListener(this);
        binding.permissionTips.setOnClickListener(this);
        binding.ivHomeCleanCircleRed.setOnClickListener(this);
        binding.btnClean.setOnClickListener(this);
        binding.clWechatClean.setOnClickListener(this);
        binding.clShortVideoClean.setOnClickListener(this);
        binding.clAppsManager.setOnClickListener(this);
        binding.clPhoneBoost.setOnClickListener(this);
        binding.clPhoneCool.setOnClickListener(this);
        binding.llBatterySaver.setOnClickListener(this);
        binding.clNotificationClean.setOnClickListener(this);
        binding.llNetworkDetect.setOnClickListener(this);
        binding.clVirusKill.setOnClickListener(this);
        binding.clAppLock.setOnClickListener(this);
        binding.clImageSimilar.setOnClickListener(this);
        binding.llImageRecovery.setOnClickListener(this);
        binding.ivEvent.setOnClickListener(this);
    }

    private void registerReceiver2() {
        receiver = new MessageReceiver(handler);
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(""));
        this.requireActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void onClick(View v) {
        if (ClickGuard.isFastClick(v)) {
            return;
        }

        Intent intent = null;
        switch (v.getId()) {
            case R.id.drawer_menu: // 点击打开侧边栏
                Analytics.getInstance().logEvent(StringDecoder.decode(""));
                (((DDCMainActivity) getActivity())).drawerLayout.openDrawer(Gravity.START);
                return;
            case R.id.permission_tips:  //授权提示
                Analytics.getInstance().logEvent(StringDecoder.decode(""));
                if (binding.ivPermissionBubble.getVisibility() == View.VISIBLE
                        || binding.tvPermissionBubble.getVisibility() == View.VISIBLE) {
                    prefs.setLastScanTime(System.currentTimeMillis());
                    binding.tvPermissionBubble.setVisibility(View.GONE);
                    binding.ivPermissionBubble.setVisibility(View.GONE);
                }
                Analytics2.getInstance(getContext()).sendEvent(StringDecoder.decode(""), StringDecoder.decode(""));
                intent = new Intent(getActivity(), DDCPermissionActivity.class);
                break;
            case R.id.btn_clean: //一键清理按钮
            case R.id.iv_home_clean_circle_red: //点击清理按钮
                RiskControl.recordRiskEvent(StringDecoder.decode(""));
                Analytics2.reportTextEvent(StringDecoder.decode(""));
                if (getContext().getString(R.string.try_to_fluency).contentEquals(binding.btnClean.getText())) {
                    Analytics.getInstance().logEvent(StringDecoder.decode(""));
                    intent = new Intent(getContext(), DDCMemBoostActivity.class);
                } else if (getContext().getString(R.string.home_big_circle_see_tiny_video).contentEquals(binding.btnClean.getText())) {
                    (( DDCMainActivity) requireActivity()).selectTabByTag(StringDecoder.decode(""));
                    return;
                } else {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        long delta = System.currentTimeMillis() - AdPolicy.getLastReminderTime();
                        if (!BoostApplication.updateForegroundState() && !DeviceIdProvider.isEnabled(getContext()) && delta > 5 * 60 * 1000) {
                            requestUsageAccess();

                            AdPolicy.incrementDailyClickCount();
                            Analytics2.reportTextEvent(StringDecoder.decode("") + AdPolicy.getDailyClickCount());

                            return;
                        }
                    }

                    openTrashClean();
                    return;
                }
                break;


            case R.id.cl_wechat_clean:  //微信清理
                RiskControl.recordRiskEvent(StringDecoder.decode(""));

                Analytics.getInstance().logEvent(StringDecoder.decode(""));

                Analytics2.reportTextEvent(StringDecoder.decode(""));

                intent = new Intent(getContext(), DDCWXCleanActivity.class);
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));

                break;
            case R.id.cl_short_video_clean:  //短视频清理
                RiskControl.recordRiskEvent(StringDecoder.decode(""));

                Analytics.getInstance().logEvent(StringDecoder.decode(""));

                Analytics2.reportTextEvent(StringDecoder.decode(""));

                intent = new Intent(getContext(), DDCShortVideoActivity.class);
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));

                break;
            case R.id.cl_apps_manager:   //应用管理
                RiskControl.recordRiskEvent(StringDecoder.decode(""));

                Analytics.getInstance().logEvent(StringDecoder.decode(""));

                Analytics2.reportTextEvent(StringDecoder.decode(""));

                intent = new Intent(getContext(), DDCAppManagerActivity.class);
                break;

            case R.id.cl_phone_boost: //手机加速
                RiskControl.recordRiskEvent(StringDecoder.decode(""));

                Analytics.getInstance().logEvent(StringDecoder.decode(""));

                Analytics2.reportTextEvent(StringDecoder.decode(""));

                intent = new Intent(getContext(), DDCMemBoostActivity.class);
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                break;
            case R.id.cl_phone_cool: //手机降温
                RiskControl.recordRiskEvent(StringDecoder.decode(""));

                Analytics.getInstance().logEvent(StringDecoder.decode(""));

                Analytics2.reportTextEvent(StringDecoder.decode(""));

                intent = new Intent(getContext(), DDCCpuCoolActivity.class);
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                break;
            case R.id.ll_battery_saver: //电池优化
                RiskControl.recordRiskEvent(StringDecoder.decode(""));

                Analytics2.reportTextEvent(StringDecoder.decode(""));

                Analytics.getInstance().logEvent(StringDecoder.decode(""));

                intent = new Intent(getContext(), DDCBatterySaverActivity.class);
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                break;
            case R.id.cl_notification_clean: //通知清理
                RiskControl.recordRiskEvent(StringDecoder.decode(""));
                Analytics2.reportTextEvent(StringDecoder.decode(""));

                Analytics.getInstance().logEvent(StringDecoder.decode(""));
                openNotificationManager();
                return;
            case R.id.cl_virus_kill:  ///病毒查杀
                RiskControl.recordRiskEvent(StringDecoder.decode(""));
                Analytics2.reportTextEvent(StringDecoder.decode(""));

                openVirusScan();
                return;
            case R.id.ll_network_detect:
                RiskControl.recordRiskEvent(StringDecoder.decode(""));
                Analytics2.reportTextEvent(StringDecoder.decode(""));

                if (NetUtils.isNetworkAvailable(getContext())) {
                    try {
                        JSONObject properties = new JSONObject();
                        properties.put(StringDecoder.decode(""), StringDecoder.decode(""));
                        Analytics2.getInstance(getContext()).sendJsonEvent(StringDecoder.decode(""), properties);
                    } catch (JSONException e) {
                    }
                    openSecurityScan();
                    return;
                } else {
                    ToastUtils.show(getContext().getString(R.string.network_connect_exception_tip));
                }

                break;
            case R.id.cl_app_lock: //应用锁
                RiskControl.recordRiskEvent(StringDecoder.decode(""));
                Analytics2.reportTextEvent(StringDecoder.decode(""));

                AppPrefs2.getInstance().setLastDismissTime();
                openAppLock();
                return;
            case R.id.iv_event:  //广告弹窗
                Analytics2.logEvent(StringDecoder.decode(""), AdPolicy.getConfigCache().getItems().get(AdPolicy.getConfigCache().getIndex() - 1));
                AdConfig data = AdPolicy.getCachedStatus();
                if (data.getItems().size() - 1 >= data.getIndex()) {
                    AdPolicy.setCachedStatus(data);
                    EventDialog.create(getContext()).setItem(data.getItems().get(data.getIndex() - 1)).show();
                    return;
                }

                loadEventDialog(false);
                return;
            case R.id.cl_image_similar:  //相似图片
                RiskControl.recordRiskEvent(StringDecoder.decode(""));

                Analytics2.reportTextEvent(StringDecoder.decode(""));

                openSimilarImageFilter();
                return;
            case R.id.ll_image_recovery:    //相册备份
                RiskControl.recordRiskEvent(StringDecoder.decode(""));
                Analytics2.reportTextEvent(StringDecoder.decode(""));

                openImageBackup();
                return;
            default:
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }
     /**
      * 打开通知清理
      */
     private void openNotificationManager() {
         Intent intent = new Intent(getActivity(), DDCNotificationManagerActivity.class);
         intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
         startActivity(intent);
    }


    private void startFadeAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float factor = (float) animation.getAnimatedValue();
                AppLog.debug(TAG, StringDecoder.decode("") + factor);
                binding.homeCleanTopBgRed.setAlpha(factor);
                binding.homeCleanTopBgBlue.setAlpha(1 - factor);
                binding.ivHomeCleanCircleRed.setAlpha(factor);
                binding.ivHomeCleanCircleBlue.setAlpha(1 - factor);

                binding.ivHomeCenterCircleRed.setAlpha(factor);
                binding.ivHomeCenterCircleBlue.setAlpha(1 - factor);

                binding.ivHomeCleanBtnRed.setAlpha(factor);
                binding.ivHomeCleanBtnBlue.setAlpha(1 - factor);
            }
        });
        animator.setDuration(2000);
        animator.start();
    }

    /**
     * 权限提示
     */
    public void dismissPermissionTips() {
        if (null == getView()) {
            return;
        }
        if (binding.ivPermissionBubble.getVisibility() == View.VISIBLE
                || binding.tvPermissionBubble.getVisibility() == View.VISIBLE) {
            binding.ivPermissionBubble.setVisibility(View.GONE);
            binding.tvPermissionBubble.setVisibility(View.GONE);
            prefs.setLastScanTime(System.currentTimeMillis());
        }
    }

    /**
     * 应用上次扫描结果
     */
    private void refreshScanState(boolean displayAnim) {
        handler.sendEmptyMessageDelayed(MSG_HIDE_TIP, 5000);
        long installAt = prefs.getInstallTime();
        boolean allow = PermissionUtils.hasPermissions(getContext(), PermissionUtils.REQUIRED_PERMISSIONS);
        if (!allow) {
            setScanState(0);
        } else if (prefs.isPermissionGranted()) {
            setScanState(3);
        } else {
            Pair<String, String> result = SizeFormatter2.splitSize(installAt);
            float size = Float.parseFloat(result.first);
            if (0f != size) {   //有垃圾
                setScanState(2);
                if (displayAnim) {
                    animateResult(result);
                } else {
                    binding.tvCleanSize.setText(result.first);
                    binding.tvCleanUnit.setText(result.second);
                }
            } else {
                if (displayAnim) { //没有垃圾
                    setScanState(1);  //开始扫描垃圾
                    scanTask = (CleanScanner) JunkScanManager.getInstance().startScan(this, false, false);  //扫描垃圾
                }
            }
        }
    }

    private void animateResult(Pair<String, String> result) {
        if (null == result) {
            return;
        }

        int gradientStart = resolveColor(R.color.color_07B856);
        int gradientEnd = resolveColor(R.color.color_FF9E30);
        playCounterAnimations(result, gradientStart, gradientEnd);
    }

    private int resolveColor(@ColorRes int colorResId) {
        return ContextCompat.getColor(BoostApplication.getInstance(), colorResId);
    }

    private void playCounterAnimations(Pair<String, String> result, int... colors) {
        if (null == colors || colors.length <= 0) {
            return;
        }
        long duration = colors.length * 1000;
        startCountAnimation(result, duration); //动态数字动画
        startFadeAnimation(); ///渐变动画
    }
    private void startCountAnimation(Pair<String, String> result, long duration) {
        countAnimator = ValueAnimator.ofFloat(0, Float.parseFloat(result.first));
        countAnimator.addUpdateListener(animation -> updateCountText(result, animation));
        countAnimator.setDuration(duration);
        countAnimator.start();
    }

    private void updateCountText(Pair<String, String> result, ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        String formatted = String.format(Locale.ENGLISH, StringDecoder.decode(""), value);
        binding.tvCleanSize.setText(formatted);
        binding.tvCleanUnit.setText(result.second);
    }

    private void setScanState(int state) {
        binding.homeCleanTopBgRed.setAlpha(state == 0 ? 1 : 0);
        binding.homeCleanTopBgBlue.setAlpha(state == 0 ? 0 : 1);
        binding.ivHomeCleanCircleRed.setAlpha(state == 0 ? 1 : 0);
        binding.ivHomeCleanCircleBlue.setAlpha(state == 0 ? 0 : 1);
        binding.ivHomeCenterCircleRed.setAlpha(state == 0 ? 1 : 0);
        binding.ivHomeCenterCircleBlue.setAlpha(state == 0 ? 0 : 1);
        binding.ivHomeCleanBtnRed.setAlpha(state == 0 ? 1 : 0);
        binding.ivHomeCleanBtnBlue.setAlpha(state == 0 ? 0 : 1);

        binding.tvCleanUnit.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        binding.tvCleanSize.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                state == 0 || state == 4 ? getResources().getDimensionPixelSize(R.dimen.sp_16) : state == 2 ?
                        getResources().getDimensionPixelSize(R.dimen.sp_36) : getResources().getDimensionPixelSize(R.dimen.sp_24));

        if (state == 0) {
            binding.tvCleanSize.setText(R.string.exist_mass_trash);
        } else if (state == 1) {
            binding.tvCleanSize.setText(R.string.scanning);
        } else if (state == 3) {
            binding.tvCleanSize.setText(R.string.cleaned);
        } else if (state == 4) {
            binding.tvCleanSize.setText(R.string.no_trash);
        }
        if (state <= 2) {
            binding.btnClean.setText(R.string.click_clean);
        } else {
            if (shouldShowVideoTip()) {
                binding.btnClean.setText(R.string.home_big_circle_see_tiny_video);
            } else {
                binding.btnClean.setText(R.string.try_to_fluency);
            }

        }
    }

    private void applyStatus(int status) {
        View view = getView();
    }

    /**
     * 显示扫描状态
     */
    public void showScanningState() {
        if (null == getView()) {
            return;
        }
        setScanState(1);
    }


    /**
     * 更新垃圾大小
     */
    public void refreshTrashSize() {
        if (null == getView()) {
            return;
        }
        if (trashSize == 0) {
            setScanState(4);  //没有垃圾
        } else {
            setScanState(2);  //显示垃圾大小
            Pair<String, String> result = SizeFormatter2.splitSize(trashSize);
            binding.tvCleanSize.setText(result.first);
            binding.tvCleanUnit.setText(result.second);
            animateResult(result);
        }
    }

    /**
     * 监听垃圾扫描状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrashSizeEvent(CleanEvent event) {
        if (false == event.shouldAnimate() && event.getSize() > 0) {
            trashSize = event.getSize();
            refreshTrashSize(); //刷新垃圾大小
        }
        refreshScanState(event.shouldAnimate()); //刷新扫描结果
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCleanFinished(BooleanFlag event) {
    }

    /**
     * 加载广告弹窗
     */
    @SuppressLint("CheckResult")
    public void loadEventDialog(boolean flag) {
        ApiClient.getInstance().getApiService().getEventDialogConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AdConfig>() {
                    @Override
                    public void accept(AdConfig value) throws Exception {
                        if (!flag) {
                            EventDialog.create(getContext()).setItem(value.getItems().get(value.getIndex())).show();
                            Analytics2.logEvent(StringDecoder.decode(""), value.getItems().get(0));
                            Analytics2.logEvent(value.getItems().get(0).getName() + StringDecoder.decode(""), value.getItems().get(0));
                        } else {
                            value.setIndex(-1);
                        }
                        AdPolicy.setCachedStatus(value);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable value) throws Exception {
                    }
                });

    }

    /**
     * 加载小卡片首页
     */
    @SuppressLint("CheckResult")
    public void loadTipCard() {
        ApiClient.getInstance().getApiService().getTipCardConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AdConfig>() {
                    @Override
                    public void accept(AdConfig value) throws Exception {
                        binding.ivEvent.setVisibility(View.VISIBLE);
                        ImageLoader.with(getContext())
                                .load(value.getItems().get(0).getImageUrl()).into(binding.ivEvent);
                        Analytics2.logEvent(StringDecoder.decode(""), value.getItems().get(0));
                        AdPolicy.setConfigCache(value);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable value) throws Exception {
                    }
                });
    }

    public void cancelIconAnimator() {
        if (iconAnimator != null) {
            iconAnimator.end();
            iconAnimator = null;
        }
    }

    private void startInfiniteShake(ImageView ivFlashOn) {
        cancelIconAnimator();
        iconAnimator = ObjectAnimator.ofFloat(ivFlashOn, StringDecoder.decode(""), 0f, -30f, 30f, -20f, 20f, -10f, 10f, -5f, 5f, 0f, 0f, 0f, 0f, 0f, 0f)
                .setDuration(3000);
        iconAnimator.setRepeatCount(Animation.INFINITE);
        iconAnimator.start();
    }

    /**
     * 打开垃圾清理
     */
    private void openTrashClean() {
        Analytics.getInstance().logEvent(StringDecoder.decode(""));
        Intent intent = new Intent(getContext(), DDCCleanActivity.class);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        startActivity(intent);

    }

    /**
     * 打开病毒扫描
     */
    private void openVirusScan() {
        Analytics2.getInstance(BoostApplication.getInstance()).sendEvent(StringDecoder.decode(""), StringDecoder.decode(""));
        long lastScan = AppPrefs.getInstance().getLong(StringDecoder.decode(""), 0);
        Intent intent;
        if (TimeUtils.isSameDay(lastScan, System.currentTimeMillis())) {
            int riskCount = AppPrefs.getInstance().getInt(StringDecoder.decode(""), 0);
            if (riskCount > 0) {
                openRiskResults();
                return;
            } else {
                intent = new Intent(getContext(), DDCAntivirusResultActivity.class);
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), false);
            }
        } else {
            intent = new Intent(getContext(), DDCScanAntivirusActivity.class);
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        }

        startActivity(intent);
    }

    /**
     * 打开网络安全检测
     */
    private void openSecurityScan() {
        Intent intent = new Intent(getContext(), DDCSecurityScanActivity.class);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        startActivity(intent);
    }

    private void openSimilarImageFilter() {
        Analytics.getInstance().logEvent(StringDecoder.decode(""));

        Intent intent = new Intent(getActivity(), DDCSimilarImagefilterActivity.class);
        intent.putExtra(StringDecoder.decode(""),
                ((DDCMainActivity) getActivity()).similarImages);
        startActivity(intent);

    }

    @Override
    public void onPositionChanged(FileType type, long size) {
    }

    @Override
    public void onPrepared() {
        handler.sendEmptyMessage(MSG_SCAN_STARTED);
    }

    @Override
    public void onRecord(String flag, int event, long amount) {

    }

    /**
     * 扫描结束
     */
    @Override
    public void onFinish() {
        trashSize = scanTask.getResult().getTotalSize();
        handler.sendEmptyMessage(MSG_REFRESH_TRASH); //刷新垃圾
    }

    @Override
    public void onClose() {
    }

    /**
     * 打开相册备份
     */
    private void openImageBackup() {
        Analytics.getInstance().logEvent(StringDecoder.decode(""));

        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(""), StringDecoder.decode(""));
            Analytics2.getInstance(getContext()).sendJsonEvent(StringDecoder.decode(""), object);
        } catch (JSONException e) {
        }
        Intent intent = new Intent(getContext(), DDCPictureBackupActivity.class);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        startActivity(intent);
    }

    /**
     * 打开应用锁
     */
    private void openAppLock() {
        Analytics.getInstance().logEvent(StringDecoder.decode(""));
        Analytics2.getInstance(BoostApplication.getInstance()).sendEvent(StringDecoder.decode(""), StringDecoder.decode(""));
        if (TextUtils.isEmpty(SettingsStore.getInstance().getToken())) {
            startActivity(new Intent(requireContext(), DDCLockSplashActivity.class));
        } else {
            if (lockVerified.get()) {
                startActivity(new Intent(requireContext(), DDCLockVerifyActivity.class));
            } else {
                startActivity(new Intent(requireContext(), DDCLockAppListActivity.class));
            }
        }
    }

     /**
      * 打开病毒查杀风险条目
      */
     private void openRiskResults() {
         ArrayList<RiskEntry> riskApps = new ArrayList<>();
         ArrayList<RiskEntry> riskFiles = new ArrayList<>();

         try {
             JSONObject obj = new JSONObject(AppPrefs.getInstance().getString(StringDecoder.decode(""), ""));
             String appStr = obj.getString(StringDecoder.decode(""));
             String fileStr = obj.getString(StringDecoder.decode(""));
             if (TextUtils.isEmpty(appStr) && TextUtils.isEmpty(fileStr)) {
                 return;
             }

             JSONArray app = new JSONArray(appStr);
             JSONArray file = new JSONArray(fileStr);
             if (app.length() > 0) {
                 for (int i = 0; i < app.length(); i++) {
                     try {
                         String pkg = app.getString(i);
                         RiskEntry en = new RiskEntry(pkg);
                         en.selected = true;
                         en.isApk = true;
                         riskApps.add(en);
                     } catch (JSONException e) {
                         e.printStackTrace();
                     }
                 }
             }

             if (file.length() > 0) {
                 for (int i = 0; i < file.length(); i++) {
                     try {
                         String fileName = file.getString(i);
                         RiskEntry en = new RiskEntry(fileName);
                         en.selected = true;
                         en.isApk = true;
                         riskFiles.add(en);
                     } catch (JSONException e) {
                         e.printStackTrace();
                     }
                 }
             }

             Intent intent = new Intent(getContext(), DDCScanAntivirusRiskActivity.class);
             intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
             intent.putExtra(StringDecoder.decode(""), riskApps);
             intent.putExtra(StringDecoder.decode(""), riskFiles);
             startActivity(intent);
         } catch (JSONException e) {
             e.printStackTrace();
         }
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = HomeBinding.inflateWithParent(inflater, container, false);
        binding.mStatusView.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(getActivity());
        EventBusHelper.register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            this.requireActivity().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusHelper.unregister(this);
        if (scanTask != null) {
            scanTask.removeListener(this);
            scanTask.cancel(true);
        }
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        cancelAnimations();
    }

    private void cancelAnimations() {
        cancelIconAnimator();
        cancelValueAnimators();
    }

    private void cancelValueAnimators() {
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
            alphaAnimator = null;
        }
        if (countAnimator != null) {
            countAnimator.cancel();
            countAnimator = null;
        }
    }
    private void openAppSettingsFromDialog(DialogInterface dialog, int which) {
        SettingsPermissionHelper.launchFromFragment(HomeFragment.this, 102,
                REQUEST_CODE_BACKUP_SETTINGS, StringDecoder.decode(""));
    }
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestUsageAccess() {
        try {
            Intent intent = new Intent(StringDecoder.decode(""),
                    Uri.parse(StringDecoder.decode("") + getContext().getPackageName()));
            startActivityForResult(intent, REQUEST_CODE_USAGE_SETTINGS);
            AdPolicy.setLastReminderTime(System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_IMAGE_FILTER_SETTINGS:
                if (ContextCompat.checkSelfPermission(requireContext(), StringDecoder.decode(""))
                        == PackageManager.PERMISSION_GRANTED) {
                    openSimilarImageFilter();
                }
                break;
            case REQUEST_CODE_USAGE_SETTINGS:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String analyticsKey;

                    if (DeviceIdProvider.isEnabled(getContext())) {
                        analyticsKey = StringDecoder.decode("");
                    } else {
                        AdPolicy.incrementDailyShownCount();
                        analyticsKey = StringDecoder.decode("") + AdPolicy.getDailyShownCount();
                    }
                    Analytics2.reportTextEvent(analyticsKey);
                    openTrashClean();
                }
                break;

            case REQUEST_CODE_BACKUP_SETTINGS:
                if (ContextCompat.checkSelfPermission(requireContext(), StringDecoder.decode(""))
                        == PackageManager.PERMISSION_GRANTED) {
                    openImageBackup();
                }
                break;
        }
    }

}
