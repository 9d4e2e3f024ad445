package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.booster.R;

/** The antivirus result: the phone is safe (or was just made safe), with a card of what the last scan checked. */
public class AntivirusResultActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_antivirus_result);
        boolean resolved = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        ((TextView) findViewById(R.id.antivirus_result_title)).setText(resolved ? R.string.antivirus_resolved : R.string.antivirus_safe);
        LinearLayout cards = findViewById(R.id.antivirus_cards);
        AntivirusResultItemBinding card = AntivirusResultItemBinding.inflate(LayoutInflater.from(this), cards, true);
        card.privacyNumsText.setText(String.valueOf(getPackageManager().getInstalledPackages(0).size()));
        card.tipsText.setText(R.string.antivirus_apps_checked);
    }
}
