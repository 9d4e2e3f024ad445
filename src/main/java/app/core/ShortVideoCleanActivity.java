package app.core;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.shoveller.wxclean.R;
import com.shoveller.wxclean.ui.activity.DDCShortVideoDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ShortVideoCleanActivity extends BaseActivity2 implements ScanCallback, View.OnClickListener,
        AdapterView.OnItemClickListener, CleanCallback, VideoListAdapter.VideoAdapterListener {

    public static final String EXTRA_ID = StringDecoder.a("");
    public static final int REQUEST_VIDEO_DETAIL = 10001;
    private static final int REQUEST_SETTINGS = 105;
    private static final int REQUEST_STORAGE_PERMISSION = 20005;
    private static final String TAG = StringDecoder.a("");
    public Fragment resultFragment;
    private TextView titleText;
    private ImageView backButton;
    private RelativeLayout scanContainer;
    private LottieAnimationView scanAnimation;
    private RelativeLayout contentLayout;
    private ListView videoList;
    private VideoListAdapter videoAdapter;
    private Button cleanButton;
    private TextView memoryText;
    private RelativeLayout cleanLayout;
    private FrameLayout resultContainer;
    private LottieAnimationView cleanAnimation;
    private TextView cleanSizeText;
    private RelativeLayout titleBar;

    private int animationDuration = 3000;
    private ValueAnimator countAnimator;
    private String sizeUnit;
    private boolean scanFinished = false;
    private int scanMode;
    private String source;
    private boolean cleaned = false;
    private AdManager2.AdCallback cleanManager;

    public static boolean isScanFinished(ShortVideoCleanActivity activity) {
        return activity.scanFinished;
    }

    public static void triggerShowResult(ShortVideoCleanActivity activity, boolean isBack) {
        if (!activity.isDestroyed()) activity.showResult(isBack);
    }

    private void updateMemoryUsed() {
        long memsize = videoAdapter.getSelectedSize(false);
        Logger5.info(TAG, StringDecoder.a("") + memsize);
        if (memsize > 0) {
            cleanButton.setEnabled(true);
            memoryText.setText(SizeFormatter2.format(memsize));
        } else {
            cleanButton.setEnabled(false);
            memoryText.setText(SizeFormatter2.format(memsize));
            if (videoAdapter.hasSelectedItems()) {
                showResult(true);
            }
        }
    }

    private void startClean() {
        // Clean 页面状态栏颜色一致
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.WXClean_color_FF3D89E2));
        }

        List<PairListItem> selectedItems = collectSelectedItems();
        Logger5.info(TAG, StringDecoder.a("") + selectedItems.toString());

        CleanTask cleanTask = new CleanTask();
        cleanTask.setItems(selectedItems);
        CleanController.getInstance().setScanCallback(this);
        CleanController.getInstance().startCleaning(cleanTask);
        CleanController.getInstance().startScanning();

        contentLayout.setVisibility(View.GONE);
        cleanLayout.setVisibility(View.VISIBLE);
        cleanAnimation.playAnimation();
        cleanAnimation.setSpeed(0.7f);
        cleanAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        String videoSize = SizeFormatter2.format(videoAdapter.getSelectedSize(true));
        float memory = 0;
        if (videoSize.endsWith(StringDecoder.a(""))) {
            sizeUnit = StringDecoder.a("");
            memory = Float.parseFloat(videoSize.substring(0, videoSize.length() - 2));
        } else if (videoSize.endsWith(StringDecoder.a(""))) {
            sizeUnit = StringDecoder.a("");
            memory = Float.parseFloat(videoSize.substring(0, videoSize.length() - 2));
        } else if (videoSize.endsWith(StringDecoder.a(""))) {
            sizeUnit = StringDecoder.a("");
            memory = Float.parseFloat(videoSize.substring(0, videoSize.length() - 2));
        } else {
            sizeUnit = StringDecoder.a("");
            memory = Float.parseFloat(videoSize.substring(0, videoSize.length() - 1));
        }
        Logger5.info(TAG, StringDecoder.a("") + memory);

        countAnimator = ValueAnimator.ofFloat(0.0f, memory);

        countAnimator.addUpdateListener(animation -> onScanProgress(animation));

        countAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Runnable runnable;
                long delayMillis;
                if (isScanFinished(ShortVideoCleanActivity.this)) {
                    runnable = () -> showResultAfterDelay();
                    delayMillis = 1000;
                } else {
                    runnable = () -> stopScanAndShowResult();
                    delayMillis = 1500;
                }
                ThreadUtils2.postToMainDelayed(runnable, (int) delayMillis);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            private void showResultAfterDelay() {
                triggerShowResult(ShortVideoCleanActivity.this, true);
            }

            private void stopScanAndShowResult() {
                if (!isScanFinished(ShortVideoCleanActivity.this)) {
                    CleanController.getInstance().stopScan();
                }

                triggerShowResult(ShortVideoCleanActivity.this, true);
            }
        });
        countAnimator.setDuration(animationDuration + 800);
        countAnimator.start();
    }

    private List<PairListItem> collectSelectedItems() {
        List<PairListItem> selectedVideos = new ArrayList<>();
        List<VideoGroup> videoGroups = CleanController.getInstance().getVideoGroups();
        for (VideoGroup group : videoGroups) {
            List<PairListItem> items = group.getItems();
            for (PairListItem item : items) {
                if (item.isChecked()) {
                    selectedVideos.add(item);
                }
            }
        }
        return selectedVideos;
    }

    private void openVideoDetail(long id) {
        Intent detailIntent = new Intent(this, DDCShortVideoDetailActivity.class);
        detailIntent.putExtra(ShortVideoCleanActivity.EXTRA_ID, id);
        startActivityForResult(detailIntent, REQUEST_VIDEO_DETAIL);
    }

    private void startScan() {
        scanAnimation.playAnimation();
        scanAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        final TextView memoryText = (TextView) findViewById(R.id.usage_percent);
        TextView unitTv = (TextView) findViewById(R.id.unit);
        memoryText.setTypeface(Typeface.createFromAsset(this.getAssets(),
                StringDecoder.a("")));
        unitTv.setTypeface(Typeface.createFromAsset(this.getAssets(),
                StringDecoder.a("")));
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(1500);
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (value < 0) {
                value = 0;
            }
            memoryText.setText(value + "");
        });
        animator.start();

        loadAdSlot(AdManager2.getInstance().getAdCallback().getConfig().primaryAdId, false);

        CleanController.getInstance().setEventTable(new StringPairTable());
        CleanController.getInstance().setCallback(this);
        CleanController.getInstance().resetScan();
    }

    private void onScanProgress(ValueAnimator animation) {
        String showSize = String.format(Locale.ENGLISH, StringDecoder.a(""), countAnimator.getAnimatedValue());
        if ((float) countAnimator.getAnimatedValue() <= 1.0f) {
            showSize = StringDecoder.a("")+showSize;
        }
        Logger5.info(TAG, StringDecoder.a("") + showSize);
        cleanSizeText.setText(showSize+" "+sizeUnit);
    }

    /**
     * permission
     */
    public void checkPermissions() {
        int permisCheck = ContextCompat.checkSelfPermission(this, StringDecoder.a(""));
        int permisCheck2 = ContextCompat.checkSelfPermission(this, StringDecoder.a(""));

        if ((permisCheck == PackageManager.PERMISSION_GRANTED &&
                permisCheck2 == PackageManager.PERMISSION_GRANTED) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // 有读写权限或者SDK版本小于23的执行扫描任务
            startScan();
        } else {
            // 无读写权限且不是第一次请求权限或者用户选择了禁止不再询问
            // 打开提示授权弹窗
            if (cleanManager.isPermanentlyDenied()) {
                DialogInterface.OnClickListener listener = (dialog, which) -> openAppSettings(dialog, which);
                DialogInterface.OnClickListener listener1 = (dialog, which) -> onPermissionDeclined(dialog, which);
                showConfirmDialog(R.string.scan_video_clean_permission,
                        getString(R.string.access_storage_go_setting_message),
                        R.string.to_setting,
                        listener,
                        R.string.no_and_cancel,
                        listener1);
            } else {
                // 第一次请求权限申请
                PermissionManager.with(this)
                        .requestCode(REQUEST_STORAGE_PERMISSION)
                        .permissions(
                                StringDecoder.a(""),
                                StringDecoder.a("")
                        )
                        .request();
            }
        }
    }

    private void openAppSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent(StringDecoder.a(""));
        intent.setData(Uri.fromParts(StringDecoder.a(""), getPackageName(), null));
        startActivityForResult(intent, REQUEST_SETTINGS);
    }

    private void onPermissionDeclined(DialogInterface dialog, int i) {
        finish();
    }

    private void onScanDone(long size, List videoList) {
        Logger5.info(TAG, StringDecoder.a(""));
        if (scanAnimation.isAnimating()) {
            scanAnimation.pauseAnimation();
            scanAnimation.cancelAnimation();

            scanContainer.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);

            EventLogger.logEvent(StringDecoder.a(""));

            refreshVideoList();
            memoryText.setText(SizeFormatter2.format(size));

            videoAdapter.setVideos(videoList);
            updateMemoryUsed();
        }
    }

    private void showEmptyResult() {
        showResult(false);
    }

    private void refreshVideoList() {
        if (scanMode == 0) {
            loadNativeAd(videoList, AdManager2.getInstance().getAdCallback().getConfig().primaryAdId, false);
        } else {
            videoList.setTag(StringDecoder.a(""));
            loadNativeAdWithTag(videoList, AdManager2.getInstance().getAdCallback().getConfig().tertiaryAdId, TAG);
        }
    }

    private void showResult(boolean isNotEmpty) {
        EventLogger.logEventWithSource(StringDecoder.a(""), source);

        titleBar.setBackgroundColor(getResources().getColor(R.color.color_29B4FF));
        cleaned = true;

        if (android.os.Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.color_29B4FF));
        }
        if (resultContainer.getVisibility() == View.GONE) {
            cleanLayout.setVisibility(View.VISIBLE);
            resultContainer.setVisibility(View.VISIBLE);
        }

        loadBannerAd(AdManager2.getInstance().getAdCallback().getConfig().secondaryAdId, false);
        FrameLayout toad = (FrameLayout) findViewById(R.id.showVideoResultContainer);
        if (toad.getChildCount() > 0) toad.removeAllViews();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (isNotEmpty) {
            String cleanedMemoryString = memoryText.getText().toString();
            String cleanedTitle = getResources().getString(R.string.cleaned_str, cleanedMemoryString);
            resultFragment = AdManager2.getInstance().getAdCallback().
                    createResultFragment(false, cleanedTitle, cleanedMemoryString,
                            getResources().getString(R.string.WXClean_defalut_title_short_video),
                            getResources().getColor(R.color.color_29B4FF));

        } else
            resultFragment = AdManager2.getInstance().getAdCallback().
                    createCompletelyFragment(false, getResources().getString(R.string.WXClean_defalut_title_short_video),
                            getResources().getColor(R.color.color_29B4FF));
        if (resultFragment == null) return;
        transaction.add(R.id.showVideoResultContainer, resultFragment);
        transaction.commitAllowingStateLoss();
        resultShownTime=System.currentTimeMillis();

        EventLogger.logEvent(StringDecoder.a(""));
    }

    private void showConfirmDialog(@StringRes int title, String message, @StringRes int positiveId, DialogInterface.OnClickListener preListener, @StringRes int negativeId, DialogInterface.OnClickListener cancelListener) {
        new AlertDialogBuilder(this)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveId, preListener)
                .setNegativeButton(negativeId, cancelListener)
                .show();
    }

    @Override
    public void onVideoListLoaded(List<VideoGroup> videoList, long totalSize) {
        Logger5.info(TAG, StringDecoder.a("") + videoList.size() + StringDecoder.a("") + videoList.toString());
        Logger5.info(TAG, StringDecoder.a("") + totalSize);
        if (totalSize > 0) {
            if (contentLayout.getVisibility() == View.GONE) {
                ThreadUtils2.postToMainDelayed(() -> onScanDone(totalSize, videoList), 1800);
            }
        } else {
            ThreadUtils2.postToMainDelayed(() -> showEmptyResult(), 1800);
        }
    }

    @Override
    public void onTotalSizeChanged(long totalSelectSize) {
        cleanButton.setEnabled(totalSelectSize > 0 ? true : false);
        Logger5.info(TAG, StringDecoder.a("") + totalSelectSize);
        memoryText.setText(SizeFormatter2.format(totalSelectSize));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SETTINGS) {
            //这里要回去进行系统权限设置
            int permisCheck = ContextCompat.checkSelfPermission(this, StringDecoder.a(""));//读写权限
            if (permisCheck == -1) {
                finish();
            } else {
                if (!scanAnimation.isAnimating()) {
                    scanAnimation.playAnimation();
                }
                startScan();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_VIDEO_DETAIL) {
                List<VideoGroup> list = CleanController.getInstance().getVideoGroups();
                if (list == null) return;

                videoAdapter.setVideos(list);
                refreshVideoList();
                updateMemoryUsed();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (AdManager2.getInstance().getAdCallback().isResultVisible(resultFragment)) {
            return;
        }
        if (scanAnimation != null) {
            if (scanAnimation.isAnimating())
                CleanController.getInstance().cancelScan();
        }
        Intent intent = new Intent();
        intent.setAction(getPackageName() + StringDecoder.a(""));
        sendBroadcast(intent);
        if (cleaned) {
            PageReporter.getInstance().report(StringDecoder.a(""), StringDecoder.a(""), StringDecoder.a(""), TAG);
        }

        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.main_title_left_button) {
            onBackPressed();
        } else if (id == R.id.shortvideo_clean_button) {
            startClean();
            EventLogger.logEventWithValue(StringDecoder.a(""), StringDecoder.a(""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clean 页面状态栏颜色一致
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.WXClean_color_FFFF4747));
        }

        source = getIntent().getStringExtra(StringDecoder.a(""));
        scanMode = AdManager2.getInstance().getAdCallback().getPolicyLevel(AdManager2.getInstance().getAdCallback().getConfig().tertiaryAdId);
        cleanManager = AdManager2.getInstance().getAdCallback();
        loadAdSlot(AdManager2.getInstance().getAdCallback().getConfig().secondaryAdId, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清理掉
        CleanController.getInstance().setCallback(null);
        if (countAnimator != null) {
            countAnimator.removeAllListeners();
            countAnimator.cancel();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
        Logger5.info(TAG, StringDecoder.a("") + itemId);
        openVideoDetail(itemId);
        EventLogger.logEventWithValue(StringDecoder.a(""), StringDecoder.a(""));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 逻辑封装PermissionManager
        PermissionManager.handleResult(this, requestCode, permissions, grantResults);

        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startScan();
            } else {
                // 用户拒绝授权
                // 用户勾选了不再提示
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                        StringDecoder.a(""))) {
                    cleanManager.setPermanentlyDenied(true);
                }
                finish();
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_short_video;
    }

    @Override
    public void initViews() {
        titleBar = (RelativeLayout) findViewById(R.id.titleBar);
        backButton = (ImageView) findViewById(R.id.main_title_left_button);
        backButton.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.main_title_text);
        titleText.setText(getResources().getString(R.string.WXClean_defalut_title_short_video));
        scanContainer = (RelativeLayout) findViewById(R.id.scanningAnimtionContainer);
        scanAnimation = (LottieAnimationView) findViewById(R.id.scanningLottie);

        contentLayout = (RelativeLayout) findViewById(R.id.shortVideoMainContent);
        videoList = (ListView) contentLayout.findViewById(R.id.shortVideoLv);
        videoAdapter = new VideoListAdapter(this);
        videoList.setAdapter(videoAdapter);
        videoList.setOnItemClickListener(this);

        memoryText = (TextView) contentLayout.findViewById(R.id.tv_memory_used);
        cleanButton = (Button) contentLayout.findViewById(R.id.shortvideo_clean_button);
        cleanButton.setOnClickListener(this);

        cleanLayout = (RelativeLayout) findViewById(R.id.clean_layout);
        cleanAnimation = (LottieAnimationView) cleanLayout.findViewById(R.id.clean_animation);
        cleanSizeText = (TextView) cleanLayout.findViewById(R.id.cleanPageTrashSizeTv);
        resultContainer = (FrameLayout) findViewById(R.id.showVideoResultContainer);
        scanAnimation.setRepeatMode(1);
        scanAnimation.setRepeatCount(-1);

        WindowUtils.applyWindowMode(this, WindowUtils.getWindowMode(this));

        cleanAnimation.setSpeed(1.0f);

    }

    @Override
    public void markScanFinished() {
        scanFinished = true;
    }

    @Override
    public void requestPermissionsDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkPermissions();
            }
        }, 200);
    }

}
