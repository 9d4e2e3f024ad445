package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.booster.R;
import com.app.booster.utils.AppTaskUtils;

import java.util.ArrayList;
import java.util.List;

/** CPU cool: shows the phone's temperature (the battery's sensor), closes the user apps that heat it. */
public class CpuCoolActivity extends BaseActivity6 {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> packages = new ArrayList<>();
    private TextView temperatureText;
    private TextView tipText;
    private Button coolButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpu_cool);
        HeaderBarBinding header = HeaderBarBinding.bind(findViewById(R.id.header_bar));
        header.titleText.setText(R.string.cpu_cool);
        header.backBtn.setOnClickListener(v -> finish());
        temperatureText = findViewById(R.id.cool_temperature);
        tipText = findViewById(R.id.cool_tip);
        coolButton = findViewById(R.id.cool_button);
        coolButton.setOnClickListener(v -> coolDown());
        coolButton.setEnabled(false);

        BatteryMonitor.BatteryInfo info = BatteryMonitor.queryBatteryInfo(this);
        if (info != null) {
            temperatureText.setText(TempUnitActivity.format(this, info.temperature));
        }
        new Thread(() -> {
            List<String> found = new ArrayList<>();
            try {
                for (AppInfo2 app : AppTaskUtils.getInstance(this).getUserApps(this, false)) {
                    found.add(app.packageName);
                }
            } catch (RuntimeException e) {
                // AppTaskUtils can't open its type table: its name is a hidden (empty) string
            }
            handler.post(() -> onAppsFound(found));
        }).start();
    }

    private void onAppsFound(List<String> found) {
        if (isFinishing()) return;
        packages.addAll(found);
        tipText.setText(getString(R.string.cpu_cool_tip, packages.size()));
        coolButton.setEnabled(true);
    }

    private void coolDown() {
        SystemUtils.stopApps(this, packages);
        AppPrefs2.getInstance().setLastCoolTime(System.currentTimeMillis());
        coolButton.setVisibility(View.GONE);
        temperatureText.setText(R.string.cpu_cooled);
        tipText.setText(R.string.cpu_cooled_tip);
        onResultShown();
    }
}
