package app.core;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.app.booster.R;

/** About: app name and version, and the privacy policy and user agreement pages. */
public class AboutActivity extends BaseActivity4 {

    private static final String PRIVACY_URL = StringDecoder.decode("");
    private static final String AGREEMENT_URL = StringDecoder.decode("");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AboutBinding binding = AboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(v -> finish());
        binding.appName.setText(R.string.app_name);
        binding.versionText.setText(getString(R.string.shell_version, versionName()));
        binding.privacyStatement.setOnClickListener(v -> PrivacyWebActivity.startWithTitleAndContent(this,
                PRIVACY_URL, getString(R.string.privacy_policy), null));
        binding.userAgreement.setOnClickListener(v -> PrivacyWebActivity.startWithTitleAndContent(this,
                AGREEMENT_URL, getString(R.string.shell_welcome_agreement), null));
    }

    private String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
