package app.core;

import android.content.Context;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.app.booster.R;

/** Chooses the temperature unit, Celsius or Fahrenheit. */
public class TempUnitActivity extends BaseActivity4 {

    public static final String KEY_FAHRENHEIT = "temp_unit_fahrenheit";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shell_temp_unit);
        TitleBarBuilder.with(this, R.id.shell_temp_header)
                .setTitleRes(R.string.shell_temp_unit)
                .setBackListener(this::finish);
        RadioGroup group = findViewById(R.id.shell_temp_group);
        group.check(isFahrenheit() ? R.id.shell_temp_fahrenheit : R.id.shell_temp_celsius);
        group.setOnCheckedChangeListener((g, id) ->
                PrefsStore.getInstance().putBoolean(KEY_FAHRENHEIT, id == R.id.shell_temp_fahrenheit));
    }

    public static boolean isFahrenheit() {
        return PrefsStore.getInstance().getBoolean(KEY_FAHRENHEIT, false);
    }

    /** A reading in tenths of a degree Celsius (the battery sensor's), in the chosen unit. */
    public static String format(Context context, int tenthsCelsius) {
        float celsius = tenthsCelsius / 10f;
        return isFahrenheit() ? context.getString(R.string.cpu_temperature_fahrenheit, celsius * 9 / 5 + 32)
                : context.getString(R.string.cpu_temperature, celsius);
    }
}
