package com.app.booster.utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.app.booster.ui.activity.DDCRelayActivity;

/**
 * Sends the user to a system settings page through a relay page, which answers RESULT_OK to the caller once the
 * access asked for is granted. Type {@link #TYPE_USAGE_ACCESS}: usage access; {@link #TYPE_APP_DETAILS}: this
 * app's settings page, for a runtime permission.
 */
public class SettingsPermissionHelper {

    public static final int TYPE_USAGE_ACCESS = 100;
    public static final int TYPE_APP_DETAILS = 102;

    private static final String EXTRA_TYPE = "settings_type";
    private static final String EXTRA_PERMISSION = "settings_permission";

    public static void launchForResult(Activity activity, int type, int requestCode) {
        launchForResultWithPermission(activity, type, requestCode, null);
    }

    public static void launchForResultWithPermission(Activity activity, int type, int requestCode, String permission) {
        activity.startActivityForResult(relayIntent(activity, type, permission), requestCode);
    }

    public static void launchFromFragment(Fragment fragment, int type, int requestCode, String permission) {
        fragment.startActivityForResult(relayIntent(fragment.requireContext(), type, permission), requestCode);
    }

    private static Intent relayIntent(Context context, int type, String permission) {
        return new Intent(context, DDCRelayActivity.class)
                .putExtra(EXTRA_TYPE, type)
                .putExtra(EXTRA_PERMISSION, permission);
    }

    /** True when the access of the type (and permission) is granted. */
    public static boolean isGranted(Context context, int type, String permission) {
        if (type == TYPE_USAGE_ACCESS) {
            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            return ops != null && ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                    context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
        }
        return TextUtils.isEmpty(permission)
                || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The relay page: opens the settings page, and on return hands the result back to its caller. */
    public static class PermissionRelayActivity extends Activity {

        private static final int REQUEST_SETTINGS = 1;

        private int type;
        private String permission;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_APP_DETAILS);
            permission = getIntent().getStringExtra(EXTRA_PERMISSION);
            if (savedInstanceState != null) {
                return;
            }
            Intent settings = type == TYPE_USAGE_ACCESS
                    ? new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                    : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", getPackageName(), null));
            try {
                startActivityForResult(settings, REQUEST_SETTINGS);
            } catch (Exception e) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_SETTINGS) {
                setResult(isGranted(this, type, permission) ? RESULT_OK : RESULT_CANCELED);
                finish();
                overridePendingTransition(0, 0);
            }
        }
    }
}
