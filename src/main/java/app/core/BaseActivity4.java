package app.core;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's main screens. */
public class BaseActivity4 extends AppCompatActivity {

    /** Lays the content out below a transparent status bar. */
    protected void initBase() {
        getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    /** Opens this app's page in the system settings. */
    protected void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }
}
