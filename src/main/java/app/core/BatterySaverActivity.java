package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.app.booster.R;
import com.app.booster.utils.AppTaskUtils;

import java.util.ArrayList;
import java.util.List;

/** Battery saver: finds the user apps that drain the battery, shows up to five, and closes them. */
public class BatterySaverActivity extends BaseActivity6 {
    private static final long STAGE_MS = 1500;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> packages = new ArrayList<>();
    private BatterySaverBinding binding;
    private int percent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BatterySaverBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.headerBar.titleText.setText(R.string.battery_saver);
        binding.headerBar.backBtn.setOnClickListener(v -> finish());
        BatteryMonitor.BatteryInfo info = BatteryMonitor.queryBatteryInfo(this);
        percent = info == null ? 0 : info.clampedPercent;
        showTip();
        new Thread(() -> {
            List<AppInfo2> apps = new ArrayList<>();
            try {
                apps = AppTaskUtils.getInstance(this).getUserApps(this, false);
            } catch (RuntimeException e) {
                // AppTaskUtils can't open its type table: its name is a hidden (empty) string
            }
            List<AppInfo2> found = apps;
            handler.post(() -> onAppsFound(found));
        }).start();
    }

    private void showTip() {
        binding.tipText.setText(getString(R.string.battery_saver_tip, percent, packages.size()));
    }

    private void onAppsFound(List<AppInfo2> apps) {
        if (isFinishing()) return;
        ImageView[] icons = {binding.appIcon1, binding.appIcon2, binding.appIcon3, binding.appIcon4, binding.appIcon5};
        for (int i = 0; i < apps.size(); i++) {
            packages.add(apps.get(i).packageName);
            if (i < icons.length) icons[i].setImageDrawable(apps.get(i).icon);
        }
        showTip();
        handler.postDelayed(this::saveBattery, STAGE_MS);
    }

    private void saveBattery() {
        if (isFinishing()) return;
        binding.scanLottie.setVisibility(View.GONE);
        binding.clearLottie.setVisibility(View.VISIBLE);
        SystemUtils.stopApps(this, packages);
        AppPrefs2.getInstance().setLastBatterySaveTime(System.currentTimeMillis());
        binding.tipText.setText(R.string.battery_saved_tip);
        binding.headerBar.titleText.setText(R.string.battery_saved);
        onResultShown();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
