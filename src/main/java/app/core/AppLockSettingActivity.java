package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.app.booster.R;
import com.app.booster.ui.activity.DDCLockVerifyActivity;
import com.app.booster.ui.activity.DDCLockerAnswerSetActivity;

/**
 * App-lock settings: when a locked app asks again (the relock mode UsageMonitor reads), changing the code or
 * lock type (verified first), and the security question.
 */
public class AppLockSettingActivity extends BaseActivity4 {
    private static final int[] MODE_IDS = {R.id.lock_mode_screen_off, R.id.lock_mode_always, R.id.lock_mode_5,
            R.id.lock_mode_30, R.id.lock_mode_60};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_lock_setting);
        HeaderBarBinding header = HeaderBarBinding.bind(findViewById(R.id.header));
        header.titleText.setText(R.string.lock_menu_setting);
        header.backBtn.setOnClickListener(v -> finish());
        RadioGroup modes = findViewById(R.id.lock_mode_group);
        modes.check(MODE_IDS[SettingsStore.getInstance().getMode()]);
        modes.setOnCheckedChangeListener((group, checkedId) -> {
            for (int mode = 0; mode < MODE_IDS.length; mode++) {
                if (MODE_IDS[mode] == checkedId) {
                    SettingsStore.getInstance().setMode(mode);
                }
            }
        });
        findViewById(R.id.lock_change_password).setOnClickListener(v -> startActivity(
                new Intent(this, DDCLockVerifyActivity.class).putExtra(StringDecoder.decode(""), true)));
        findViewById(R.id.lock_set_question).setOnClickListener(v -> startActivity(
                new Intent(this, DDCLockerAnswerSetActivity.class)));
    }
}
