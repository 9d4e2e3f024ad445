package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.booster.R;
import com.app.booster.ui.activity.DDCTempUnitActivity;

/** Settings: the temperature unit. */
public class MenuActivity extends BaseActivity4 {

    private PreferenceItemBinding tempUnit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingSettingsBinding binding = SettingSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tempUnitBackButton.setOnClickListener(v -> finish());
        tempUnit = PreferenceItemBinding.inflate(getLayoutInflater(), binding.settingItems, true);
        tempUnit.name.setText(R.string.shell_temp_unit);
        tempUnit.toggle.setVisibility(View.GONE);
        tempUnit.getRoot().setOnClickListener(v -> startActivity(new Intent(this, DDCTempUnitActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        tempUnit.summary.setText(TempUnitActivity.isFahrenheit() ? R.string.shell_temp_fahrenheit
                : R.string.shell_temp_celsius);
    }
}
