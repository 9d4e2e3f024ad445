package app.core;

import io.reactivex.disposables.CompositeDisposable;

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
import android.os.Message;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.shoveller.wxclean.R;
import com.shoveller.wxclean.bean.TimeListBean;
import com.shoveller.wxclean.ui.activity.DDCWXFileActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Scans WeChat storage and cleans the selected categories.
 */
public class WeChatCleanActivity extends BaseActivity2 implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {



    @Override
    public int getLayoutId() { return R.layout.activity_wxclean; }

    @Override
    public void initView() {
        titleBar = (RelativeLayout) findViewById(R.id.titleBar);
        leftButton = (ImageView) findViewById(R.id.main_title_left_button);
        leftButton.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.main_title_text);
        titleText.setText(getResources().getString(R.string.WXClean_defalut_title_clean_wx));
        this.scanLayout = (ConstraintLayout) findViewById(R.id.cl_animation);
        this.scanAnim = (LottieAnimationView) findViewById(R.id.lav_scan);
        this.scanSizeText = (TextView) findViewById(R.id.tv_scan_size);
        Typeface fnumType = Typeface.createFromAsset(getAssets(), StringDecoder.decode(""));
        this.scanSizeText.setTypeface(fnumType);
        this.scanTrashAnim = (LottieAnimationView) findViewById(R.id.lav_scan_trash);
        this.scanEmojiAnim = (LottieAnimationView) findViewById(R.id.lav_scan_emoji);
        this.scanOtherAnim = (LottieAnimationView) findViewById(R.id.lav_scan_other);
        this.scanPyqAnim = (LottieAnimationView) findViewById(R.id.lav_scan_pyq);
        this.mainLayout = (ConstraintLayout) findViewById(R.id.layout_main);
        this.totalSizeText = (TextView) findViewById(R.id.tv_trash_all);
        this.nativeAdContainer = (FrameLayout) findViewById(R.id.fl_nativead);
        this.trashLayout = (ConstraintLayout) findViewById(R.id.cl_trash);
        this.trashSizeLabel = (TextView) findViewById(R.id.tv_trash_size);
        this.trashIcon = (ImageView) findViewById(R.id.iv_trash);
        this.trashCheck = (CompoundButton) findViewById(R.id.iv_trash_check);
        this.trashCheck.setOnCheckedChangeListener(this);
        this.emojiLayout = (ConstraintLayout) findViewById(R.id.cl_emoji);
        this.emojiLayout.setOnClickListener(this);
        this.emojiSizeText = (TextView) findViewById(R.id.tv_emoji_size);
        this.emojiIcon = (ImageView) findViewById(R.id.iv_emoji);
        this.emojiCheck = (CompoundButton) findViewById(R.id.iv_emoji_check);
        this.emojiCheck.setOnCheckedChangeListener(this);
        this.otherLayout = (ConstraintLayout) findViewById(R.id.cl_other);
        this.otherLayout.setOnClickListener(this);
        this.otherSizeText = (TextView) findViewById(R.id.tv_other_size);
        this.otherIcon = (ImageView) findViewById(R.id.iv_other);
        this.otherCheck = (CompoundButton) findViewById(R.id.iv_other_check);
        this.otherCheck.setOnCheckedChangeListener(this);
        this.pyqLayout = (ConstraintLayout) findViewById(R.id.cl_pyq);
        this.pyqLayout.setOnClickListener(this);
        this.pyqSizeText = (TextView) findViewById(R.id.tv_pyq_size);
        this.pyqIcon = (ImageView) findViewById(R.id.iv_pyq);
        this.pyqCheck = (CompoundButton) findViewById(R.id.iv_pyq_check);
        this.pyqCheck.setOnCheckedChangeListener(this);
        this.cleanButton = (TextView) findViewById(R.id.bt_clean);
        this.cleanButton.setOnClickListener(this);
        this.cleanLayout = (RelativeLayout) findViewById(R.id.layout_clean);
        this.cleanAnim = (LottieAnimationView) findViewById(R.id.clean_animation);
        this.trashSizeText = (TextView) findViewById(R.id.trash_size);
        this.adContainer = (FrameLayout) findViewById(R.id.fl_ad);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.WXClean_color_FFF5A623));
        }
        this.launchSource = getIntent().getStringExtra(StringDecoder.decode(""));
        this.mode = AdManager2.getInstance().getAdCallback().getPolicyLevel(AdManager2.getInstance().getAdCallback().getConfig().tertiaryAdId);
        this.permissionState = AdManager2.getInstance().getAdCallback();
        loadAdSlot(AdManager2.getInstance().getAdCallback().getConfig().secondaryAdId, true);
    }

    @Override
    public void initData() {
        loadAdSlot(AdManager2.getInstance().getAdCallback().getConfig().primaryAdId, true);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.disposables = new CompositeDisposable();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                WeChatCleanActivity.this.requestPermissions();
            }
        }, 200L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanEvent(ScanEvent event) {
        applyScanResult(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ScanDataSource.getInstance().clear();
        if (this.disposables != null && !this.disposables.isDisposed()) {
            this.disposables.dispose();
        }
    }

    private void applyScanResult(ScanEvent event) {
        int scanType = event.getType();
        long scanSize = event.getSize();
        long fallbackSize = event.getFallbackSize();
        boolean itemVisible = true;

        // Event types: 1 emoji, 2 other, 3 pyq.
        switch (scanType) {
            case 1:
                emojiSize = scanSize;
                if (scanSize <= 0) {
                    if (fallbackSize == 0) {
                        itemVisible = false;
                    }
                    updateItemView(itemVisible, emojiLayout, emojiIcon, itemVisible ? R.mipmap.ic_emoji_on : R.mipmap.ic_emoji_off, emojiSizeText, fallbackSize, true, emojiCheck, false);
                } else {
                    updateItemView(true, emojiLayout, emojiIcon, R.mipmap.ic_emoji_on, emojiSizeText, scanSize, true, emojiCheck, true);
                }
                break;
            case 2:
                otherSize = scanSize;
                if (scanSize <= 0) {
                    if (fallbackSize == 0) {
                        itemVisible = false;
                    }
                    updateItemView(itemVisible, otherLayout, otherIcon, itemVisible ? R.mipmap.ic_other_on : R.mipmap.ic_other_off, otherSizeText, fallbackSize, true, otherCheck, false);
                } else {
                    updateItemView(true, otherLayout, otherIcon, R.mipmap.ic_other_on, otherSizeText, scanSize, true, otherCheck, true);
                }
                break;
            case 3:
                pyqSize = scanSize;
                if (scanSize <= 0) {
                    if (fallbackSize == 0) {
                        itemVisible = false;
                    }
                    updateItemView(itemVisible, pyqLayout, pyqIcon, itemVisible ? R.mipmap.ic_pyq_on : R.mipmap.ic_pyq_off, pyqSizeText, fallbackSize, true, pyqCheck, false);
                } else {
                    updateItemView(true, pyqLayout, pyqIcon, R.mipmap.ic_pyq_on, pyqSizeText, scanSize, true, pyqCheck, true);
                }
                break;
        }

        updateTotalSize();
    }

    private void updateTotalSize() {
        totalSize = trashSize + emojiSize + otherSize + pyqSize;
        this.totalSizeText.setText(FileCleanUtils.formatSize(totalSize));
        this.cleanButton.setEnabled(totalSize > 0);
    }

    private void updateItemView(boolean visible, ConstraintLayout layout, ImageView icon, @DrawableRes int iconRes, TextView sizeText, long size, boolean showEmpty, CompoundButton checkBox, boolean checked) {
        layout.setEnabled(visible);
        icon.setImageResource(iconRes);
        if (visible) {
            sizeText.setText(FileCleanUtils.formatSize(size));
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(checked);
        } else {
            sizeText.setText(StringDecoder.decode(showEmpty ? "" : ""));
            checkBox.setVisibility(View.INVISIBLE);
            checkBox.setChecked(false);
        }
    }

    private String formatSize(float value) {
        return FileCleanUtils.formatNumber(value);
    }

    private void updateAnimatedText(ValueAnimator animator, Pair<Float, String> sizeUnit, ValueAnimator animation) {
        this.scanSizeText.setText(formatSize(((Float) animator.getAnimatedValue()).floatValue()) + ((String) sizeUnit.second));
    }

    public void requestPermissions() {
        boolean hasFirstPermission = ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED;
        boolean hasSecondPermission = ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED;
        if ((hasFirstPermission && hasSecondPermission) || Build.VERSION.SDK_INT < 23) {
            startScanAnimations();
            return;
        }
        if (this.permissionState.isPermanentlyDenied()) {
            DialogInterface.OnClickListener settingsListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    WeChatCleanActivity.this.openAppSettings(dialog, which);
                }
            };
            DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    WeChatCleanActivity.this.onPermissionCancel(dialog, which);
                }
            };
            showPermissionDialog(R.string.scan_wx_clean_permission, getString(R.string.access_storage_go_setting_message), R.string.to_setting, settingsListener, R.string.no_and_cancel, cancelListener);
            return;
        }
        PermissionManager.with(this)
                .requestCode(20004)
                .permissions(StringDecoder.decode(""), StringDecoder.decode(""))
                .request();
    }

    private void openAppSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent(ACTION_APP_SETTINGS);
        intent.setData(Uri.fromParts(StringDecoder.decode(""), getPackageName(), null));
        startActivityForResult(intent, 104);
    }

    private void onPermissionCancel(DialogInterface dialog, int which) {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionManager.handleResult(this, requestCode, permissions, grantResults);
        if (requestCode == 20004) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startScanAnimations();
            } else {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, StringDecoder.decode(""))) {
                    this.permissionState.setPermanentlyDenied(true);
                }
                finish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 104) {
            int permissionResult = ContextCompat.checkSelfPermission(this, StringDecoder.decode(""));
            if (permissionResult == PackageManager.PERMISSION_DENIED) {
                finish();
            } else {
                startScanAnimations();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void showPermissionDialog(@StringRes int title, String message, @StringRes int positiveText, DialogInterface.OnClickListener positiveLis, @StringRes int negativeText, DialogInterface.OnClickListener negativeLis) {
        new AlertDialogBuilder(this)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveLis)
                .setNegativeButton(negativeText, negativeLis)
                .show();
    }

    // ---- Progress tracking ----

    private int scanDoneCount = 0;
    private int pendingCount = 0;
    private long totalSize = 0;
    private long trashSize = 0;
    private long emojiSize = 0;
    private long otherSize = 0;
    private long pyqSize = 0;
    private boolean resultShown = false;

    private String launchSource;
    private int mode;

    private static final int MSG_CHECK_SCAN = 50002;

    public Fragment adFragment;
    private AdManager2.AdCallback permissionState;
    private CompositeDisposable disposables;
    private boolean scanStarted;

    private TextView totalSizeText;
    private TextView trashSizeLabel;
    private TextView emojiSizeText;
    private TextView otherSizeText;
    private TextView pyqSizeText;
    private TextView trashSizeText;
    private TextView scanSizeText;
    private TextView cleanButton;

    private ImageView trashIcon;
    private ImageView emojiIcon;
    private ImageView otherIcon;
    private ImageView pyqIcon;

    private RelativeLayout titleBar;
    private ImageView leftButton;
    private TextView titleText;
    private ConstraintLayout scanLayout;
    private LottieAnimationView scanAnim;
    private LottieAnimationView cleanAnim;
    private LottieAnimationView scanTrashAnim;
    private LottieAnimationView scanEmojiAnim;
    private LottieAnimationView scanOtherAnim;
    private LottieAnimationView scanPyqAnim;
    private ConstraintLayout mainLayout;
    private ConstraintLayout trashLayout;

    private FrameLayout adContainer;
    private FrameLayout nativeAdContainer;
    private ConstraintLayout emojiLayout;
    private CompoundButton trashCheck;
    private ConstraintLayout otherLayout;
    private ConstraintLayout pyqLayout;
    private RelativeLayout cleanLayout;
    private CompoundButton emojiCheck;
    private CompoundButton otherCheck;
    private CompoundButton pyqCheck;
    private ScanHandler scanHandler = new ScanHandler(this);

    public static final String ACTION_APP_SETTINGS = StringDecoder.decode("");

    private static final int REQUEST_SETTINGS = 104;
    private static final int REQUEST_STORAGE_PERMISSION = 20004;

    private static final String TAG = WeChatCleanActivity.class.getSimpleName();
    public static final int TYPE_TRASH = 1;
    public static final int TYPE_EMOJI = 2;
    public static final int TYPE_OTHER = 3;
    public static final int TYPE_PYQ = 4;

    private final CleanProgressListener progressListener = new CleanProgressListener() {
        @Override
        public void onProgress(int type, boolean selected, long size) {
            switch (type) {
                case TYPE_TRASH:
                    trashSize = selected ? size : 0;
                    trashSizeLabel.setText(FileCleanUtils.formatSize(size));
                    break;
                case TYPE_EMOJI:
                    emojiSize = selected ? size : 0;
                    emojiSizeText.setText(FileCleanUtils.formatSize(size));
                    break;
                case TYPE_OTHER:
                    otherSize = selected ? size : 0;
                    otherSizeText.setText(FileCleanUtils.formatSize(size));
                    break;
                case TYPE_PYQ:
                    pyqSize = selected ? size : 0;
                    pyqSizeText.setText(FileCleanUtils.formatSize(size));
                    break;
                default:
                    return;
            }
            updateTotalSize();
        }
    };

    /** Kick off the scanning Lottie animations. */
    public void startScanAnimations() {
        scanAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                WeChatCleanActivity.this.scanFiles();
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
        scanAnim.playAnimation();
        scanHandler.sendEmptyMessageDelayed(MSG_CHECK_SCAN, 500L);
        scanTrashAnim.playAnimation();
        scanTrashAnim.loop(true);
        scanEmojiAnim.playAnimation();
        scanEmojiAnim.loop(true);
        scanOtherAnim.playAnimation();
        scanOtherAnim.loop(true);
        scanPyqAnim.playAnimation();
        scanPyqAnim.loop(true);
    }

    /** Walk WeChat directories, schedule per-type scanning work. */
    public void scanFiles() {
        if (scanStarted) {
            return;
        }
        scanStarted = true;
        ArrayList<File> others;
        ArrayList<File> allFiles = new ArrayList<>();
        allFiles.add(new File(StoragePaths.PRIMARY_EMOJI_DIR));
        allFiles.add(new File(StoragePaths.SECONDARY_EMOJI_DIR));
        allFiles.add(new File(StoragePaths.TERTIARY_EMOJI_DIR));
        ArrayList<File> emojiDirs = new ArrayList<>();
        others = new ArrayList<>();
        others.add(new File(StoragePaths.OTHER_DIR));
        ArrayList<File> pyqDirs = new ArrayList<>();
        File[] accountRoot = new File(StoragePaths.ACCOUNT_ROOT_DIR).listFiles();
        if (accountRoot != null) {
            for (int i = 0; i < accountRoot.length; i++) {
                if (accountRoot[i].getName().length() == 32) {
                    pyqDirs.add(new File(accountRoot[i].getAbsolutePath() + StringDecoder.decode("")));
                }
            }
        }
        File[] accountFiles = new File(StoragePaths.ACCOUNT_DATA_DIR).listFiles();
        if (accountFiles != null) {
            for (int i = 0; i < accountFiles.length; i++) {
                if (accountFiles[i].getName().length() == 32) {
                    allFiles.add(new File(accountFiles[i].getAbsolutePath() + StringDecoder.decode("")));
                    emojiDirs.add(new File(accountFiles[i].getAbsolutePath() + StringDecoder.decode("")));
                    pyqDirs.add(new File(accountFiles[i].getAbsolutePath() + StringDecoder.decode("")));
                }
            }
        }
        FileCleanUtils.scanAndGroup(this.disposables, allFiles, 4, new GroupCallback() {
            @Override
            public void onGroupResult(long size, ArrayList<TimeListBean> groups) {
                WeChatCleanActivity.this.scanDoneCount++;
                WeChatCleanActivity.this.trashSize = size;
                ScanDataSource.getInstance().saveTrashList(groups);
                WeChatCleanActivity.this.finishScan();
            }
        });
        FileCleanUtils.scanAndGroup(this.disposables, emojiDirs, 1, new GroupCallback() {
            @Override
            public void onGroupResult(long size, ArrayList<TimeListBean> groups) {
                WeChatCleanActivity.this.scanDoneCount++;
                WeChatCleanActivity.this.emojiSize = size;
                ScanDataSource.getInstance().saveEmojiList(groups);
                WeChatCleanActivity.this.finishScan();
            }
        });
        FileCleanUtils.scanAndGroup(this.disposables, others, 2, new GroupCallback() {
            @Override
            public void onGroupResult(long size, ArrayList<TimeListBean> groups) {
                WeChatCleanActivity.this.scanDoneCount++;
                WeChatCleanActivity.this.otherSize = size;
                ScanDataSource.getInstance().saveOtherList(groups);
                WeChatCleanActivity.this.finishScan();
            }
        });
        FileCleanUtils.scanAndGroup(this.disposables, pyqDirs, 3, new GroupCallback() {
            @Override
            public void onGroupResult(long size, ArrayList<TimeListBean> groups) {
                WeChatCleanActivity.this.scanDoneCount++;
                WeChatCleanActivity.this.pyqSize = size;
                ScanDataSource.getInstance().savePyqList(groups);
                WeChatCleanActivity.this.finishScan();
            }
        });
    }

    private void finishScan() {
        if (this.scanDoneCount == 4) {
            refreshAllItems();
            if (this.totalSize == 0) {
                if (scanAnim.isAnimating()) {
                    scanAnim.pauseAnimation();
                    scanAnim.cancelAnimation();
                    scanTrashAnim.cancelAnimation();
                    scanTrashAnim.pauseAnimation();
                    scanEmojiAnim.cancelAnimation();
                    scanEmojiAnim.pauseAnimation();
                    scanOtherAnim.cancelAnimation();
                    scanOtherAnim.pauseAnimation();
                    scanPyqAnim.cancelAnimation();
                    scanPyqAnim.pauseAnimation();
                }
                this.scanLayout.setVisibility(View.GONE);
                showCleanResult(false);
                if (Build.VERSION.SDK_INT >= 21) {
                    Window window = getWindow();
                    window.setStatusBarColor(getResources().getColor(R.color.color_29B4FF));
                    return;
                }
                return;
            }
            Pair<Float, String> sizeUnit = FileCleanUtils.splitSizeUnit(this.totalSize);
            final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, ((Float) sizeUnit.first).floatValue());
            valueAnimator.setDuration(3000);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    WeChatCleanActivity.this.updateAnimatedText(valueAnimator, sizeUnit, animation);
                }
            });
            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    ThreadUtils2.postToMainDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (WeChatCleanActivity.this.scanAnim.isAnimating()) {
                                WeChatCleanActivity.this.scanAnim.pauseAnimation();
                                WeChatCleanActivity.this.scanAnim.cancelAnimation();
                                WeChatCleanActivity.this.scanTrashAnim.cancelAnimation();
                                WeChatCleanActivity.this.scanTrashAnim.pauseAnimation();
                                WeChatCleanActivity.this.scanEmojiAnim.cancelAnimation();
                                WeChatCleanActivity.this.scanEmojiAnim.pauseAnimation();
                                WeChatCleanActivity.this.scanOtherAnim.cancelAnimation();
                                WeChatCleanActivity.this.scanOtherAnim.pauseAnimation();
                                WeChatCleanActivity.this.scanPyqAnim.cancelAnimation();
                                WeChatCleanActivity.this.scanPyqAnim.pauseAnimation();
                            }
                            WeChatCleanActivity.this.scanLayout.setVisibility(View.GONE);
                            WeChatCleanActivity.this.mainLayout.setVisibility(View.VISIBLE);
                            WeChatCleanActivity.this.updateNativeAd();
                            EventLogger.logEvent(StringDecoder.decode(""));
                        }
                    }, 50);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            valueAnimator.start();
        }
    }

    private void animateTotalSize() {
        if (this.pendingCount == 0) {
            Pair<Float, String> sizeParts = FileCleanUtils.splitSizeUnit(this.totalSize);
            final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, ((Float) sizeParts.first).floatValue());
            animator.setDuration(2000);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    trashSizeText.setText(formatSize(((Float) animator.getAnimatedValue()).floatValue()) + ((String) sizeParts.second));
                }
            });
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    ThreadUtils2.postToMainDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isDestroyed()) return;
                            cleanAnim.cancelAnimation();
                            cleanAnim.pauseAnimation();
                            cleanLayout.setVisibility(View.GONE);
                            showCleanResult(true);
                        }
                    }, 0);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            animator.start();
        }
    }

    private void refreshAllItems() {
        if (trashSize > 0) {
            updateItemView(true, trashLayout, trashIcon, R.mipmap.ic_trash_on, trashSizeLabel, trashSize, false, trashCheck, true);
        } else {
            updateItemView(false, trashLayout, trashIcon, R.mipmap.ic_trash_off, trashSizeLabel, trashSize, false, trashCheck, false);
        }
        if (emojiSize > 0) {
            updateItemView(true, emojiLayout, emojiIcon, R.mipmap.ic_emoji_on, emojiSizeText, emojiSize, false, emojiCheck, true);
        } else {
            updateItemView(false, emojiLayout, emojiIcon, R.mipmap.ic_emoji_off, emojiSizeText, emojiSize, false, emojiCheck, false);
        }
        if (otherSize > 0) {
            updateItemView(true, otherLayout, otherIcon, R.mipmap.ic_other_on, otherSizeText, otherSize, false, otherCheck, true);
        } else {
            updateItemView(false, otherLayout, otherIcon, R.mipmap.ic_other_off, otherSizeText, otherSize, false, otherCheck, false);
        }
        if (pyqSize > 0) {
            updateItemView(true, pyqLayout, pyqIcon, R.mipmap.ic_pyq_on, pyqSizeText, pyqSize, false, pyqCheck, true);
        } else {
            updateItemView(false, pyqLayout, pyqIcon, R.mipmap.ic_pyq_off, pyqSizeText, pyqSize, false, pyqCheck, false);
        }
        updateTotalSize();
    }

    private void updateNativeAd() {
        if (mode == 0) {
            loadNativeAd(nativeAdContainer, AdManager2.getInstance().getAdCallback().getConfig().primaryAdId, true);
        } else {
            this.nativeAdContainer.setTag(StringDecoder.decode(""));
            loadNativeAdWithTag(nativeAdContainer, AdManager2.getInstance().getAdCallback().getConfig().tertiaryAdId, StringDecoder.decode(""));
        }
    }

    /**
     * Shows the result screen and adds the result fragment from the ad callback to {@code fl_ad}.
     *
     * @param cleaned true when the result follows a clean run; controls which factory is used
     */
    private void showCleanResult(boolean cleaned) {
        EventLogger.logEventWithSource(StringDecoder.decode(""), this.launchSource);
        this.titleBar.setBackgroundColor(getResources().getColor(R.color.color_29B4FF));
        loadBannerAd(AdManager2.getInstance().getAdCallback().getConfig().secondaryAdId, true);
        this.resultShown = true;
        if (this.adContainer.getVisibility() == View.GONE) {
            this.adContainer.setVisibility(View.VISIBLE);
            FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
            Fragment fragment;
            if (cleaned) {
                String cleanedTotal = totalSizeText.getText().toString();
                String message = getResources().getString(R.string.cleaned_str, cleanedTotal);
                fragment = AdManager2.getInstance().getAdCallback().createResultFragment(true, message, cleanedTotal, getResources().getString(R.string.WXClean_defalut_title_clean_wx), getResources().getColor(R.color.color_29B4FF));
            } else {
                fragment = AdManager2.getInstance().getAdCallback().createCompletelyFragment(true, getResources().getString(R.string.WXClean_defalut_title_clean_wx), getResources().getColor(R.color.color_29B4FF));
            }
            this.adFragment = fragment;
            Fragment fragment2 = this.adFragment;
            if (fragment2 == null) {
                return;
            }
            tx.add(R.id.fl_ad, fragment2);
            tx.commitAllowingStateLoss();
            resultTime = System.currentTimeMillis();
            EventLogger.logEvent(StringDecoder.decode(""));
        }
    }

    /** Shows the clean animation and deletes the checked categories. */
    public void onCleanClick() {
        if (this.mainLayout.getVisibility() == View.VISIBLE) {
            this.mainLayout.setVisibility(View.GONE);
            this.cleanLayout.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.setStatusBarColor(getResources().getColor(R.color.similar_pic_title_bar_color));
            }
            this.cleanAnim.playAnimation();
        }
        if (this.trashCheck.getVisibility() == View.VISIBLE && this.trashCheck.isChecked()) {
            this.pendingCount++;
            FileCleanUtils.deleteSelectedAsync(this.disposables, ScanDataSource.getInstance().getTrashList(), new ScanCallback() {
                @Override
                public void onScanResult(long freedBytes) {
                    WeChatCleanActivity.this.pendingCount--;
                    WeChatCleanActivity.this.trashSize = freedBytes;
                    WeChatCleanActivity.this.animateTotalSize();
                }
            });
        }
        if (this.emojiCheck.getVisibility() == View.VISIBLE && this.emojiCheck.isChecked()) {
            this.pendingCount++;
            FileCleanUtils.deleteSelectedAsync(this.disposables, ScanDataSource.getInstance().getEmojiList(), new ScanCallback() {
                @Override
                public void onScanResult(long freedBytes) {
                    WeChatCleanActivity.this.pendingCount--;
                    WeChatCleanActivity.this.emojiSize = freedBytes;
                    WeChatCleanActivity.this.animateTotalSize();
                }
            });
        }
        if (this.otherCheck.getVisibility() == View.VISIBLE && this.otherCheck.isChecked()) {
            this.pendingCount++;
            FileCleanUtils.deleteSelectedAsync(this.disposables, ScanDataSource.getInstance().getOtherList(), new ScanCallback() {
                @Override
                public void onScanResult(long freedBytes) {
                    WeChatCleanActivity.this.pendingCount--;
                    WeChatCleanActivity.this.otherSize = freedBytes;
                    WeChatCleanActivity.this.animateTotalSize();
                }
            });
        }
        if (this.pyqCheck.getVisibility() == View.VISIBLE && this.pyqCheck.isChecked()) {
            this.pendingCount++;
            FileCleanUtils.deleteSelectedAsync(this.disposables, ScanDataSource.getInstance().getPyqList(), new ScanCallback() {
                @Override
                public void onScanResult(long freedBytes) {
                    WeChatCleanActivity.this.pendingCount--;
                    WeChatCleanActivity.this.pyqSize = freedBytes;
                    WeChatCleanActivity.this.animateTotalSize();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        int category;
        if (v.getId() == R.id.main_title_left_button) {
            onBackPressed();
            return;
        }
        if (v.getId() == R.id.cl_emoji) {
            EventLogger.logEventWithValue(StringDecoder.decode(""), StringDecoder.decode(""));
            intent = new Intent(this, DDCWXFileActivity.class);
            category = 0;
        } else if (v.getId() == R.id.cl_other) {
            EventLogger.logEventWithValue(StringDecoder.decode(""), StringDecoder.decode(""));
            intent = new Intent(this, DDCWXFileActivity.class);
            category = 1;
        } else if (v.getId() == R.id.cl_pyq) {
            EventLogger.logEventWithValue(StringDecoder.decode(""), StringDecoder.decode(""));
            intent = new Intent(this, DDCWXFileActivity.class);
            category = 2;
        } else if (v.getId() == R.id.bt_clean) {
            EventLogger.logEventWithValue(StringDecoder.decode(""), StringDecoder.decode(""));
            onCleanClick();
            return;
        } else {
            return;
        }
        // Intent is configured per-item category (emoji/other/pyq).
        intent.putExtra(StringDecoder.decode(""), category);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        if (AdManager2.getInstance().getAdCallback().isResultVisible(adFragment)) {
            return;
        }

        Intent intent = new Intent();
        intent.setAction(getPackageName() + StringDecoder.decode(""));
        sendBroadcast(intent);

        if (this.resultShown) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), TAG);
        }
        super.onBackPressed();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int type;
        ArrayList<TimeListBean> list;
        if (buttonView == this.trashCheck) {
            type = TYPE_TRASH;
            list = ScanDataSource.getInstance().getTrashList();
        } else if (buttonView == this.emojiCheck) {
            type = TYPE_EMOJI;
            list = ScanDataSource.getInstance().getEmojiList();
        } else if (buttonView == this.otherCheck) {
            type = TYPE_OTHER;
            list = ScanDataSource.getInstance().getOtherList();
        } else if (buttonView != this.pyqCheck) {
            return;
        } else {
            type = TYPE_PYQ;
            list = ScanDataSource.getInstance().getPyqList();
        }
        FileCleanUtils.computeTotalSize(this.disposables, type, list, isChecked, this.progressListener);
    }

    public static class ScanHandler extends Handler {
        private final WeakReference<WeChatCleanActivity> activityRef;

        /**
         * Create a new handler.
         */
        public ScanHandler(WeChatCleanActivity activity) {
            this.activityRef = new WeakReference<WeChatCleanActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WeChatCleanActivity activity = this.activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_CHECK_SCAN:
                        if (activity.scanAnim.isAnimating()) {
                            return;
                        }
                        activity.scanFiles();
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
