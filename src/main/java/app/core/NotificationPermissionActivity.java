package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.app.booster.R;
import com.app.booster.utils.AppTaskUtils;

/** Guides the user to the system's notification access page; closes once access is granted. */
public class NotificationPermissionActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationPermissionGuideBinding binding = NotificationPermissionGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.closeButton.setOnClickListener(v -> finish());
        binding.permissionSwitch.setOnClickListener(v -> openSettings());
        findViewById(R.id.notification_access_btn).setOnClickListener(v -> openSettings());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AppTaskUtils.hasNotificationAccess(this)) {
            finish();
        }
    }

    private void openSettings() {
        startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
    }
}
