package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.booster.R;

/** The phone's status: model, system, memory, storage and battery. */
public class MyDeviceStatusActivity extends BaseActivity4 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shell_device_status);
        TitleBarBuilder.with(this, R.id.shell_device_header)
                .setTitleRes(R.string.shell_drawer_phone_info)
                .setBackListener(this::finish);
        LinearLayout rows = findViewById(R.id.shell_device_rows);
        addRow(rows, R.string.shell_device_model, Build.MANUFACTURER + " " + Build.MODEL);
        addRow(rows, R.string.shell_device_system, Build.VERSION.RELEASE);

        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
        addRow(rows, R.string.shell_device_memory, SizeFormatter2.formatSize(memory.totalMem - memory.availMem)
                + " / " + SizeFormatter2.formatSize(memory.totalMem));

        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long total = stat.getTotalBytes();
        addRow(rows, R.string.shell_device_storage, SizeFormatter2.formatSize(total - stat.getAvailableBytes())
                + " / " + SizeFormatter2.formatSize(total));

        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = Math.max(1, battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100));
            int temperature = battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
            addRow(rows, R.string.shell_device_battery, getString(R.string.shell_device_battery_value,
                    level * 100 / scale, TempUnitActivity.format(this, temperature)));
        }
    }

    private void addRow(LinearLayout rows, int label, String value) {
        TextView row = new TextView(this);
        row.setPadding(48, 32, 48, 32);
        row.setText(getString(label) + ": " + value);
        rows.addView(row);
    }
}
