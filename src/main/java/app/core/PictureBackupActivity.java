package app.core;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import org.reactivestreams.Publisher;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.app.booster.ui.activity.DDCImageRecoveryActivity;
import com.app.booster.view.FLProgressBar;
import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class PictureBackupActivity extends BaseActivity4 implements View.OnClickListener, ImageAdapter.AdapterListener {

    private static final int REQUEST_CODE_STORAGE = 20002;
    private static final int REQUEST_CODE_SETTINGS = 102;

    public static final String ACTION_ITEM_CHANGED = StringDecoder.decode("");

    public static final String ACTION_PROGRESS_CHANGED = StringDecoder.decode("");
    public static final String ACTION_ITEM_REMOVED = StringDecoder.decode("");
    public static final String ACTION_ITEM_SELECTED = StringDecoder.decode("");

    public static final ArrayList<ImageItem3> imageItems = new ArrayList<>();
    private final String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();

    private final List<String> excludedSuffixes = Arrays.asList(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));

    private ImageAdapter adapter;
    private String sourcePath;
    public static String backupDir;
    public static final AtomicBoolean scanning = new AtomicBoolean(false);
    private RelativeLayout titleBar;
    private ImageView backButton;
    private TextView titleText;
    private RecyclerView recyclerView;
    private FLProgressBar progressBar;
    private ConstraintLayout contentLayout;
    private TextView topTipText;
    private TextView emptyText;
    private ConstraintLayout emptyLayout;
    private TextView rescanButton;
    private MaterialButton backupButton;

    private final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.equals(action, ACTION_ITEM_CHANGED)) {
                ImageEntry change = (ImageEntry) intent.getSerializableExtra(StringDecoder.decode(""));
                if (imageItems.isEmpty()) {
                    return;
                }
                imageItems.get(change.index).setState(change.isChecked());
                adapter.notifyItemChanged(change.index, change);
            } else if (TextUtils.equals(action, ACTION_PROGRESS_CHANGED)) {
                if (isFinishing()) {
                    return;
                }
                int progress = intent.getIntExtra(StringDecoder.decode(""), -1);
                if (progress != -1) {
                    adapter.notifyItemChanged(progress);
                }
            }
        }
    };
    private Disposable scanSubscription;
    public AtomicInteger scannedCount = new AtomicInteger(0);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_backup);
        backupDir = rootPath + File.separator + getString(R.string.app_name);
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_4979EF));
        sourcePath = getIntent().getStringExtra(StringDecoder.decode(""));
        initViews();

        PermissionChecker permissionChecker = PermissionChecker.getInstance(this);
        if (permissionChecker.hasPermission(this, StringDecoder.decode(""))
                && permissionChecker.hasPermission(this, StringDecoder.decode(""))) {
            loadImages();
        } else {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkPermissions();
                }
            }, 200);
        }

        if (BoostApplication.updateForegroundState() && TextUtils.equals(StringDecoder.decode(""), StringDecoder.decode(""))) {
            showBackupTip();
        }
    }

    private void checkPermissions() {
        PermissionChecker permissionChecker = PermissionChecker.getInstance(this);
        List<String> permissionList = new ArrayList<>();
        String firstPermission = StringDecoder.decode("");
        String secondPermission = StringDecoder.decode("");

        if (!permissionChecker.hasPermission(this, firstPermission)) {
            permissionList.add(firstPermission);
        }
        if (!permissionChecker.hasPermission(this, secondPermission)) {
            permissionList.add(secondPermission);
        }

        if (permissionList.isEmpty()) {
            loadImages();
        } else if (AppPrefs2.getInstance().isRatingDone()) {
            // 用户之前选择“不再询问”，引导去设置页
            showConfirmDialog(R.string.access_storage_title, getString(R.string.access_storage_go_setting_message), R.string.to_setting,
                    this::openSettings, R.string.no_and_cancel, this::exitActivity);
        } else {
            // 正常权限请求流程
            ActivityCompat.requestPermissions(this, permissionList.toArray(new String[0]), REQUEST_CODE_STORAGE);
        }
    }

    private AlertDialog createCancelDialog() {
        CleanDialogBuilder builder = new CleanDialogBuilder();
        builder.setContext(this);
        builder.setTitle(getResources().getString(R.string.cancel_scanning));
        builder.setMessage(getResources().getString(R.string.cancel_image_recovery_tip));
        builder.setPositiveText(getResources().getString(R.string.app_clean_dialog_cancel));
        builder.setNegativeText(getResources().getString(R.string.common_cancel));
        builder.setNegativeAction(null);
        builder.setPositiveAction(() -> onCancelConfirmed());
        return DialogHelper.create(builder);
    }

    private void disposeScan() {
        if (scanSubscription != null && !scanSubscription.isDisposed()) {
            scanSubscription.dispose();
        }
    }

    private void scanDirectory(File rootFile) {
        scanning.set(true);
        imageItems.clear();
        scannedCount.set(0);
        contentLayout.setVisibility(View.VISIBLE);
        topTipText.setText(getString(R.string.image_scanning));
        emptyLayout.setVisibility(View.GONE);

        disposeScan();
        scanSubscription = Flowable.fromCallable(() -> {
                    int count = 0;
                    File[] files = rootFile.listFiles();
                    if (files != null) {
                        for (File file : files) {
                            if (file != null && !TextUtils.equals(file.getAbsolutePath(), backupDir) && file.isDirectory()) {
                                File[] subFiles = file.listFiles();
                                if (subFiles != null) {
                                    for (File subFile : subFiles) {
                                        if (subFile.isDirectory()) {
                                            File[] listFiles = subFile.listFiles();
                                            count += listFiles == null ? 0 : listFiles.length;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return Pair.create(rootFile, count);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(scanInfo -> buildScanObservable(rootFile, scanInfo))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> onScanCompleted())
                .subscribe(integer -> onProgress(integer), throwable -> onScanCompleted());
    }

    private void loadImages() {
        File rootFile = new File(rootPath);
        if (rootFile.listFiles() != null && rootFile.listFiles().length != 0) {
            scanDirectory(rootFile);
        } else {
            contentLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initViews() {
        titleBar = findViewById(R.id.boost_result_title);
        backButton = findViewById(R.id.back_btn);
        titleText = findViewById(R.id.title_text);
        recyclerView = findViewById(R.id.recyclerview);
        progressBar = findViewById(R.id.progress_bar);
        progressBar.setColors(new int[]{96, 130, 230});
        progressBar.setProgress(0);
        contentLayout = findViewById(R.id.content_layout);
        topTipText = findViewById(R.id.top_tip_text);
        emptyText = findViewById(R.id.top_empty_text);
        emptyLayout = findViewById(R.id.empty_layout);
        rescanButton = findViewById(R.id.re_scan_pic);

        adapter = new ImageAdapter(sourcePath);
        adapter.setListener(this);

        recyclerView.addItemDecoration(new ImageItemDecoration());
        recyclerView.setAdapter(adapter);

        backupButton = findViewById(R.id.back_up_pic);
        backupButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        rescanButton.setOnClickListener(this);

        titleText.setText(R.string.home_main_function_image_recovery);
        titleBar.setBackgroundColor(getResources().getColor(R.color.similar_pic_title_bar_color));

        BroadcastUtils.registerActionReceiver(this, updateReceiver, ACTION_ITEM_CHANGED);
        BroadcastUtils.registerActionReceiver(this, updateReceiver, ACTION_PROGRESS_CHANGED);

        adapter.getSelectedItems().observe(this, set -> onSelectionChanged(set));
    }

    private boolean isCandidateFile(String path) {
        int suffixIndex = path.lastIndexOf(StringDecoder.decode(""));
        if (suffixIndex == -1) {
            return true;
        }
        String suffix = path.substring(suffixIndex);
        return !excludedSuffixes.contains(suffix);
    }

    private void openSettings(DialogInterface dialog, int which) {
        startActivityForResult(IntentFactory.createAppSettingsIntent(getPackageName()), REQUEST_CODE_SETTINGS);
    }

    private void exitActivity(DialogInterface dialog, int which) {
        finish();
    }

    private void cancelScan(View view) {
        adapter.clearSelection();
        backupButton.setEnabled(false);
        emptyText.setVisibility(View.GONE);
        topTipText.setText(getString(scanning.get() ? R.string.image_scanning : R.string.top_tip_text));
    }

    private void onCancelConfirmed() throws Exception {
        finish();
    }

    private Publisher<Integer> buildScanObservable(File rootFile, Pair info) throws Exception {
        int total = (int) info.second;
        progressBar.setMax(total);
        progressBar.setVisibility(View.VISIBLE);

        return Flowable.<Integer>create((emitter) -> scanInBackground(rootFile, emitter), BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io());
    }

    private void onScanCompleted() throws Exception {
        if (isFinishing()) {
            return;
        }
        updateUiAfterScan();
    }

    private void onProgress(Integer progress) throws Exception {
        if (isFinishing()) {
            return;
        }
        // -1 marks the end of a scanned directory
        if (-1 == progress) {
            synchronized (imageItems) {
                titleText.setText(getString(R.string.title_image_backup, imageItems.size()));
                adapter.setItems(new ArrayList<>(imageItems));
            }
        } else {
            progressBar.setProgress(progress);
        }
    }

    private void onSelectionChanged(HashSet set) {
        int count = set.size();
        TextView topTip = topTipText;
        if (count == 0) {
            topTip.setText(getString(scanning.get() ? R.string.image_scanning : R.string.top_tip_text));
            backupButton.setEnabled(false);
        } else {
            topTip.setText(getString(R.string.top_tip_count_text, Integer.toString(count)));
            backupButton.setEnabled(true);
        }
        updateEmptyButton(count);
    }

    private void scanInBackground(File rootFile, FlowableEmitter<Integer> emitter) throws Exception {
        if (emitter.isCancelled() || rootFile == null) {
            return;
        }
        scanRecursive(rootFile, new ScanListener() {
            @Override
            public void onScanFinished() {
                emitter.onNext(-1);
            }

            @Override
            public void onCountUpdated(int count) {
                emitter.onNext(count);
            }
        });
        emitter.onComplete();
    }

    private void updateUiAfterScan() {
        scanning.set(false);
        adapter.notifyItemRangeChanged(0, imageItems.size(), 0);
        progressBar.setVisibility(View.GONE);

        if (imageItems.isEmpty()) {
            titleText.setText(getString(R.string.title_image_backup_empty));
            emptyLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        } else {
            int selectedCount = 0;
            for (ImageItem3 item : imageItems) {
                if (item.isSelected()) {
                    selectedCount++;
                }
            }
            topTipText.setText(selectedCount > 0 ?
                    getString(R.string.top_tip_count_text, Integer.toString(selectedCount)) : getString(R.string.top_tip_text));
        }
    }

    private void releaseResources() {
        disposeScan();
        scanning.set(false);
        imageItems.clear();
        unregisterReceiver(updateReceiver);
        adapter.getSelectedItems().removeObservers(this);
    }

    private void scanRecursive(File dir, ScanListener listener) {
        if (!scanning.get()) {
            return;
        }
        if (dir == null) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null || files.length == 0) {
            return;
        }

        for (File file : files) {
            if (!scanning.get()) {
                return;
            }
            if (file == null) {
                continue;
            }
            String path = file.getAbsolutePath().replaceAll(rootPath, "");
            String[] parts = path.split(File.separator);
            int depth = 0;

            for (String part : parts) {
                if (!TextUtils.isEmpty(part)) {
                    depth++;
                }
            }

            // entries three levels below the root drive the progress bar
            if (depth == 3 && listener != null) {
                int currentCount = scannedCount.incrementAndGet();
                listener.onCountUpdated(currentCount);
            }

            if (file.isDirectory()) {
                if (!TextUtils.equals(file.getPath(), backupDir)) {
                    scanRecursive(file, listener);
                }
            } else if (isCandidateFile(file.getPath())) {
                if (new File(file.getAbsolutePath()).exists()) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getPath(), options);

                    if (options.outWidth != -1 && options.outHeight != -1) {
                        String name = file.getName();
                        String absolutePath = file.getAbsolutePath();
                        long size = file.length();
                        long lastModified = file.lastModified();
                        int width = options.outWidth;
                        int height = options.outHeight;
                        ImageItem3 imageItem = new ImageItem3(name, absolutePath, size, lastModified, false, width, height);
                        synchronized (imageItems) {
                            imageItems.add(imageItem);
                        }
                    }
                }
            }
        }

        if (listener != null) {
            listener.onScanFinished();
        }
    }

    private void showConfirmDialog(@StringRes int titleRes, String message, @StringRes int positiveRes,
                                   DialogInterface.OnClickListener positiveListener, @StringRes int cancelRes, DialogInterface.OnClickListener cancelListener) {
        new AlertDialogBuilder(this)
                .setCancelable(false)
                .setTitle(titleRes)
                .setMessage(message)
                .setPositiveButton(positiveRes, positiveListener)
                .setNegativeButton(cancelRes, cancelListener)
                .show();
    }

    public void updateEmptyButton(int count) {
        if (count > 0) {
            emptyText.setVisibility(View.VISIBLE);
            emptyText.setOnClickListener(view -> cancelScan(view));
        } else {
            emptyText.setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        super.finish();
        releaseResources();
    }

    public void showBackupTip() {
        CleanDialogBuilder builder = new CleanDialogBuilder();
        builder.setContext(this);
        builder.setMessage(getResources().getString(R.string.pic_backup_tips));
        builder.setPositiveText(getResources().getString(R.string.know));
        DialogHelper.create(builder).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_SETTINGS) {
            if (ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) == -1) {
                finish();
            } else {
                loadImages();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (scanning.get()) {
            createCancelDialog().show();
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_up_pic:
                Intent intent = new Intent(this, DDCImageRecoveryActivity.class);
                intent.putExtra(StringDecoder.decode(""), sourcePath);
                intent.putExtra(StringDecoder.decode(""), 100);
                startActivity(intent);
                break;
            case R.id.back_btn:
                onBackPressed();
                break;
            case R.id.re_scan_pic:
                loadImages();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadImages();
            } else {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, StringDecoder.decode(""))) {
                    AppPrefs2.getInstance().setRatingDone(true);
                }
                finish();
            }
        }
    }

    public static void retryPermissionCheck(PictureBackupActivity activity) {
        activity.checkPermissions();
    }

    public static ImageAdapter getAdapter(PictureBackupActivity activity) {
        return activity.adapter;
    }

    @Override
    public void onSelectedChanged(boolean selected) {

    }

    public interface ScanListener {
        void onScanFinished();

        void onCountUpdated(int count);
    }
}
