package app.core;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.app.booster.R;
import com.app.booster.ui.activity.DDCGuideDialogActivity;
import com.app.booster.utils.AppTaskUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 权限修复页面
 * <p>
 * 如清理权限、通知权限等,用户手动去修复
 *
 * */

public class PermissionActivity extends BaseActivity4 implements PermissionAdapter.OnItemClickListener, View.OnClickListener {

    private static final int REQUEST_SETTINGS = 101;
    private static final int REQUEST_CONTACTS = 102;
    private static final int REQUEST_STORAGE = 103;
    private static final int REQUEST_LOCAL_STORAGE = 104;
    private static final String CLEAN_ITEM_KEY = StringDecoder.decode("");
    private static final String NOTIFY_ITEM_KEY = StringDecoder.decode("");
    private static final String START_ITEM_KEY = StringDecoder.decode("");
    private static final String CONTACTS_ITEM_KEY = StringDecoder.decode("");
    private static final String WRITE_ITEM_KEY = StringDecoder.decode("");
    private static final String LOCAL_ITEM_KEY = StringDecoder.decode("");

    private static final String TAG = PermissionActivity.class.getSimpleName();
    private final List<PermissionItem> items = new ArrayList<>();
    private TextView countView;
    private TextView oneClickRepairView;

    private PermissionAdapter adapter;
    private int currentIndex = 0;
    private boolean needRestart = false;
    private RepairCallback callback;

    public PermissionActivity() {
    }

    // region Helper Methods

    private void makeStatusBarTransparent() {
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setStatusBarColor(Color.TRANSPARENT);
    }

    private void onRepairDialogConfirmed(AlertDialog dialog, View view) {
        AppPrefs2.setConsent(true);
        refreshItemState();
        dialog.dismiss();
    }

    // endregion

    private void init() {

        final ListView listView = findViewById(R.id.lv_permission);
        final ImageView backView = findViewById(R.id.iv_back);
        countView = findViewById(R.id.tx_count);
        oneClickRepairView = findViewById(R.id.tx_one_click_repair);
        adapter = new PermissionAdapter(this, items);
        listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        backView.setOnClickListener(this);
        oneClickRepairView.setOnClickListener(this);

        refreshItems();
    }

    public void setCurrentIndex(int index) {
        this.currentIndex = index;
    }

    public void setRepairing(boolean flag) {
        this.needRestart = flag;
    }

    private void refreshItems() {

        items.clear();
        // 添加文件读写权限
        if (!(ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED)) {
            items.add(new PermissionItem(WRITE_ITEM_KEY, StringDecoder.decode(""), false, R.drawable.ic_permission_write));
        }

        // 添加清理权限
        if (!WallpaperHelper.isWallpaperSet()) {
            items.add(new PermissionItem(CLEAN_ITEM_KEY, StringDecoder.decode(""), false, R.drawable.ic_permission_clean));
        } else {
            showCleanRequest();
        }

        // 添加开启通知栏权限
        if (!AppTaskUtils.isAccessibilityServiceEnabled(PermissionActivity.this)) {
            items.add(new PermissionItem(NOTIFY_ITEM_KEY, StringDecoder.decode(""), false, R.drawable.ic_permission_notify));
        }

        // 添加通讯录读取权限
        if (ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
            items.add(new PermissionItem(CONTACTS_ITEM_KEY, StringDecoder.decode(""), false, R.drawable.ic_permission_contect));
        }

        // 添加读取手机权限
        if (ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
            items.add(new PermissionItem(LOCAL_ITEM_KEY, StringDecoder.decode(""), false, R.drawable.ic_permission_local));
        }

        // 添加自启动权限
        if (!AppPrefs2.isConsentGiven()) {
            items.add(new PermissionItem(START_ITEM_KEY, StringDecoder.decode(""), false, R.drawable.ic_permission_start));
        }

        adapter.notifyDataSetChanged();

        countView.setText(String.format(StringDecoder.decode(""), items.size()));
    }

    private void showCleanRequest() {

        if (!AppPrefs2.getInstance().isPermissionPrompted()) {
            Analytics2.getInstance(this).sendEvent(StringDecoder.decode(""), StringDecoder.decode(""));
            AppPrefs2.getInstance().markHintShown();
        }
    }

    private void refreshItemState() {
        int count = items.size();
        for (PermissionItem item : items) {
            if (item.getKey().equals(CLEAN_ITEM_KEY) && WallpaperHelper.isWallpaperSet()) {
                item.setDone(true);
                count--;
            }
            if (item.getKey().equals(NOTIFY_ITEM_KEY) && AppTaskUtils.isAccessibilityServiceEnabled(PermissionActivity.this)) {
                item.setDone(true);
                count--;
            }
            if (item.getKey().equals(START_ITEM_KEY) && AppPrefs2.isConsentGiven()) {
                item.setDone(true);
                count--;
            }
            if (item.getKey().equals(CONTACTS_ITEM_KEY) && ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
                item.setDone(true);
                count--;
            }
            if (item.getKey().equals(WRITE_ITEM_KEY) && ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
                item.setDone(true);
                count--;
            }
            if (item.getKey().equals(LOCAL_ITEM_KEY) && ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
                item.setDone(true);
                count--;
            }
        }

        adapter.notifyDataSetChanged();
        countView.setText(String.format(StringDecoder.decode(""), count));

        if (0 < count) {
            oneClickRepairView.setVisibility(View.VISIBLE);
        } else {
            oneClickRepairView.setVisibility(View.GONE);
        }
    }

    /**
     * 用户启动自启动授权 ，请求设置提示弹框
     */
    private boolean autoStartRequested = false;

    private void showRepairDialog() {

        final AlertDialogBuilder builder = new AlertDialogBuilder(this);
        final AlertDialog dialog = builder.create();

        View popupView = LayoutInflater.from(dialog.getContext()).inflate(R.layout.layout_permission_dialog, null, false);
        TextView tv_permission_dialog_msg = popupView.findViewById(R.id.tv_permission_dialog_msg);
        TextView tv_permission_dialog_post = popupView.findViewById(R.id.cancel_btn);
        TextView cancel_btn = popupView.findViewById(R.id.ok_btn);
        ImageView iv_close = popupView.findViewById(R.id.iv_close);

        tv_permission_dialog_post.setText(getString(R.string.has_repair));
        cancel_btn.setText(getString(R.string.not_repair));
        tv_permission_dialog_msg.setText(getString(R.string.auto_title));
        tv_permission_dialog_post.setOnClickListener(view -> onRepairDialogConfirmed(dialog, view));

        cancel_btn.setOnClickListener(v -> {
            AppPrefs2.setConsent(false);
            dialog.dismiss();
        });

        dialog.setCancelable(false);
        dialog.setView(popupView);

        dialog.show();
        iv_close.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * 请求壁纸权限
     */
    private void requestWallpaperPermission() {
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        BitmapDrawable drawable = (BitmapDrawable) getDrawable(R.drawable.wallpaper_instruct_01);
        Bitmap bitmap = drawable.getBitmap();
        if (!WallpaperHelper.requestWallpaper(this, 100, bitmap)) {
            if (needRestart)
                onRestart();
            else
                Toast.makeText(this, R.string.wallpaper_fail_toast, Toast.LENGTH_LONG).show();
        }
    }

    private void launchGuideAndSettings() {
        TaskExecutor.postDelayed(() -> {
            Intent intent = new Intent(this, DDCGuideDialogActivity.class);
            intent.putExtra(
                    StringDecoder.decode(""),
                    1);
            startActivity(intent);
        }, 100);
        startActivityForResult(new Intent(StringDecoder.decode("")), REQUEST_SETTINGS);

    }

    @Override
    public void onItemClick(final PermissionItem item) {
        if (item.getKey().equals(CLEAN_ITEM_KEY)) {
            requestWallpaperPermission();
        }

        if (item.getKey().equals(NOTIFY_ITEM_KEY)) {
            // 获取通知栏权限
            // 跳转到设置界面
            launchGuideAndSettings();
        }

        if (item.getKey().equals(START_ITEM_KEY)) {
            TaskExecutor.postDelayed(() -> {
                Intent intent = new Intent(this, DDCGuideDialogActivity.class);
                intent.putExtra(
                        StringDecoder.decode(""),
                        2);
                startActivity(intent);
            }, 100);
            autoStartRequested = true;
            AutoStartHelper.openAutoStartSettings(this);
        }

        if (item.getKey().equals(CONTACTS_ITEM_KEY)) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, StringDecoder.decode(""))) {
                openAppSettings();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{StringDecoder.decode("")}, REQUEST_CONTACTS);
            }
        }

        if (item.getKey().equals(WRITE_ITEM_KEY)) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, StringDecoder.decode(""))) {
                openAppSettings();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, REQUEST_STORAGE);
            }
        }

        if (item.getKey().equals(LOCAL_ITEM_KEY)) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, StringDecoder.decode(""))) {
                openAppSettings();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, REQUEST_LOCAL_STORAGE);
            }
        }
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tx_one_click_repair:
                needRestart = true;
                for (int i = 0; i < items.size(); i++) {
                    if (!items.get(i).isDone()) {
                        currentIndex = i;
                        onItemClick(items.get(i));
                        return;
                    }
                }
                break;
        }
    }

    /**
     * 解决状态栏背景覆盖问题
     * @param color ：状态栏背景色
     */
    public void setStatusBarColor(@ColorInt int color) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.setStatusBarColor(color);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_permission);

        makeStatusBarTransparent();

        init();

        callback = new RepairCallback(TAG);
        WallpaperHelper.addListener(callback);
    }

    @Override
    protected void onDestroy() {
        WallpaperHelper.removeListener(callback);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (0 == grantResults.length) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CONTACTS:
                // 收到权限回调。
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    break;
                }
                PermissionEvents.getInstance().onContactsPermissionGranted();
                refreshItems();
                break;
            case REQUEST_STORAGE:
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    break;
                }
                refreshItems();
                break;
            case REQUEST_LOCAL_STORAGE:
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    break;
                }
                refreshItems();
                break;

            default:
                break;
        }

    }

    @Override
    public void onRestart() {
        super.onRestart();

        // 一键修复时按顺序依次处理未完成的权限
        if (needRestart) {
            if (currentIndex < items.size() - 1) {
                currentIndex++;
                if (items.get(currentIndex).isDone()) {
                    onRestart();
                } else {
                    onItemClick(items.get(currentIndex));
                }
                return;
            }
        }
        needRestart = false;
        currentIndex = 0;
        if (autoStartRequested) {
            showRepairDialog();
            autoStartRequested = false;
        }
        refreshItemState();
    }

    /**
     * 权限结果回调，按结果上报对应事件
     */
    public static class RepairCallback implements WallpaperHelper.WallpaperListener {

        private WeakReference<String> infoReference;

        public RepairCallback(String info) {
            infoReference = new WeakReference<>(info);
        }

        @Override
        public void onResult(boolean flag) {
            String info = infoReference.get();
            if (TextUtils.isEmpty(info)) {
                return;
            }
            if (flag) {
                Analytics2.reportKeyValueEvent(StringDecoder.decode(""), StringDecoder.decode(""), info);
            } else {
                Analytics2.reportKeyValueEvent(StringDecoder.decode(""), StringDecoder.decode(""), info);
            }
        }
    }
}
